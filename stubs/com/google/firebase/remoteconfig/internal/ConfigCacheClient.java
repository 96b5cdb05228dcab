// Stand-in part of Firebase Remote Config: holds one ConfigContainer in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** Stores the container. */
    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    /** The stored container, or null. */
    public synchronized ConfigContainer get() {
        return container;
    }
}
