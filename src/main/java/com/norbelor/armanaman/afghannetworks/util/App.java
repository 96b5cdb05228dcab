/*
 * Sets up process-wide state when the application starts: the locale used by every context and the
 * Firebase Remote Config values. The locale comes from LocaleHelper, given the device language as
 * a fallback, and is applied both at attach time and again on each configuration change. onCreate
 * writes three default config values into the Remote Config defaults cache, then fetches remote
 * values and activates them on success.
 */
package com.norbelor.armanaman.afghannetworks.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {

    public static final String LOG_TAG = App.class.getSimpleName();


    @Override
    public void attachBaseContext(Context base) {
        // The device language is passed through LocaleHelper.getPersistedLanguage and the result is
        // applied before the base context is attached, so every component starts with that locale.
        String localName = Locale.getDefault().getLanguage();
        String locale = LocaleHelper.getPersistedLanguage(base, localName);
        Context mContext = LocaleHelper.setLocale(base, locale);
        super.attachBaseContext(mContext);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String localName = Locale.getDefault().getLanguage();
        String locale = LocaleHelper.getPersistedLanguage(this, localName);
        // Re-applied because a configuration change can carry a different locale, which would
        // otherwise override the persisted choice.
        LocaleHelper.setLocale(this, locale);
    }
    @Override
    public void onCreate() {
        super.onCreate();


        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults are used until a fetch succeeds and is activated; force_update_required starts
        // false.
        Map<String, Object> defaultValue = new HashMap<>();
        defaultValue.put("force_update_required",Boolean.FALSE);
        defaultValue.put("force_update_current_version","2.8");
        defaultValue.put("force_update_store_url","https://play.google.com/store/apps/details?id=com.norbelor.armanaman.afghannetworks");

        // Store the defaults as strings in the Remote Config defaults cache.
        Map<String, String> stringDefaults = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaultValue.entrySet()) {
            Object value = entry.getValue();
            // None of the three defaults is a byte array, so each goes through toString;
            // Boolean.FALSE becomes "false".
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
            } else {
                stringDefaults.put(entry.getKey(), value.toString());
            }
        }
        try {
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            // The string map becomes the JSON body of the defaults container, so all defaults are
            // stored as strings.
            builder.builderConfigsJson = new JSONObject(stringDefaults);
            ConfigContainer defaultConfigs = builder.build();
            firebaseRemoteConfig.defaultConfigsCache.put(defaultConfigs).onSuccessTask(FirebaseRemoteConfig.DEFAULTS_STORED);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }

        // The argument 10 is passed as the minimum fetch interval in seconds.
        Task<Void> fetchFirebaseData = firebaseRemoteConfig.fetchHandler.fetch(10L).onSuccessTask(FirebaseRemoteConfig.FETCH_DONE);
        // The listener runs on the main thread; on failure nothing is activated, so earlier active
        // values or the defaults stay in effect.
        fetchFirebaseData.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

                if (task.isSuccessful())
                {
                    Log.d(LOG_TAG, "remote config is fetched.");
                    firebaseRemoteConfig.activate();
                }
            }
        });

    }
}
