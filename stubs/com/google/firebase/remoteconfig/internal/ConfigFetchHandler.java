// Stand-in part of Firebase Remote Config: fetches from the fetched-values cache, which stands in
// for the server's answer.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    private final ConfigCacheClient fetched;

    public ConfigFetchHandler(ConfigCacheClient fetched) {
        this.fetched = fetched;
    }

    /** Fetches the values (null when the server has none); the argument is the cache expiration in seconds. */
    public Task<ConfigContainer> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(fetched.get());
    }
}
