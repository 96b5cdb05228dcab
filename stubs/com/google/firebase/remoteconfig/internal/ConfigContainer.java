// Stand-in part of Firebase Remote Config: a set of string values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;

    ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        /** Builds the container from a copy of the values. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
