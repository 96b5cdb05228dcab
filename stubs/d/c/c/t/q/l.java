// Stand-in part of Firebase Remote Config: reads string values from the active and defaults caches.
package d.c.c.t.q;

import android.util.Log;

import java.util.regex.Pattern;

public class l {
    /** Values read as true. */
    public static final Pattern c = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as false. */
    public static final Pattern d_4 = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    /** The active cache. */
    public final ConfigCacheClient a;
    /** The defaults cache. */
    public final ConfigCacheClient b;

    public l(ConfigCacheClient active, ConfigCacheClient defaults) {
        a = active;
        b = defaults;
    }

    /** The string value of key in cache, or null. */
    public static String c(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.get();
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key, null);
    }

    /** Logs that no value of the given type exists for key. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
