// Stand-in part of Firebase Remote Config: reads string values from the active and defaults caches.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    /** Values read as true. */
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as false. */
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The string value of key in cache, or null. */
    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.get();
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key, null);
    }

    /** Logs that no value of the given type exists for key. */
    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
