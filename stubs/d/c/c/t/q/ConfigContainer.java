// Stand-in part of Firebase Remote Config: a set of string values.
package d.c.c.t.q;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;

    ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    /** A new builder. */
    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        /** The values. */
        public JSONObject a = new JSONObject();

        /** Builds the container from a copy of the values. */
        public ConfigContainer a() throws JSONException {
            return new ConfigContainer(new JSONObject(a.toString()));
        }
    }
}
