// Stand-in for Firebase Remote Config: a small working client with no server. The fetched-values
// cache stands in for the server's answer (empty unless a caller stores values in it); defaults,
// fetch, activate and reads work on real gms Tasks.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    /** Completes once the defaults are stored. */
    public static final SuccessContinuation<ConfigContainer, Void> DEFAULTS_STORED = container -> Tasks.forResult(null);
    /** Completes once a fetch has answered. */
    public static final SuccessContinuation<ConfigContainer, Void> FETCH_DONE = container -> Tasks.forResult(null);

    private static FirebaseRemoteConfig instance;

    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** The fetched values: what the server would answer. */
    public final ConfigCacheClient fetched = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(fetched);
    /** Reads values from the active and defaults caches. */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), defaultConfigsCache);

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Activates the fetched values; the task tells whether anything was activated. */
    public Task<Boolean> activate() {
        ConfigContainer values = fetched.get();
        if (values == null) {
            return Tasks.forResult(false);
        }
        getHandler.activatedConfigsCache.put(values);
        return Tasks.forResult(true);
    }

    /** The active value of key, else its default, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
        if (value == null) {
            value = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
        }
        return value == null ? "" : value;
    }
}
