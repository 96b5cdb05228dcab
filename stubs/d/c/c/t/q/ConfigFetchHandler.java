// Stand-in part of Firebase Remote Config: fetches from the fetched-values cache, which stands in
// for the server's answer.
package d.c.c.t.q;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class ConfigFetchHandler {
    private final ConfigCacheClient fetched;

    public ConfigFetchHandler(ConfigCacheClient fetched) {
        this.fetched = fetched;
    }

    /** Fetches the values; the argument is the cache expiration in seconds. */
    public Task<ConfigContainer> a(long cacheExpirationSeconds) {
        ConfigContainer values = fetched.get();
        if (values == null) {
            values = new ConfigContainer(new JSONObject());
            fetched.e(values);
        }
        return Tasks.forResult(values);
    }
}
