// Stand-in for Firebase Remote Config: a small working client with no server. The fetched-values
// cache stands in for the server's answer (empty unless a caller stores values in it); defaults,
// fetch, activate and reads work on real gms Tasks.
package d.c.c.t;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d.c.c.t.q.ConfigCacheClient;
import d.c.c.t.q.ConfigContainer;
import d.c.c.t.q.ConfigFetchHandler;
import d.c.c.t.q.l;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The defaults cache. */
    public final ConfigCacheClient e = new ConfigCacheClient();
    /** The fetched values: what the server would answer. */
    public final ConfigCacheClient fetched = new ConfigCacheClient();
    /** The fetch handler. */
    public final ConfigFetchHandler f = new ConfigFetchHandler(fetched);
    /** Reads values from the active and defaults caches. */
    public final l g = new l(new ConfigCacheClient(), e);

    /** The instance. */
    public static synchronized FirebaseRemoteConfig c() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Activates the fetched values; the task tells whether anything was activated. */
    public Task<Boolean> a() {
        ConfigContainer values = fetched.get();
        if (values == null) {
            return Tasks.forResult(false);
        }
        g.a.e(values);
        return Tasks.forResult(true);
    }

    /** The active value of key, else its default, else "". */
    public String d(String key) {
        String value = l.c(g.a, key);
        if (value == null) {
            value = l.c(g.b, key);
        }
        return value == null ? "" : value;
    }
}
