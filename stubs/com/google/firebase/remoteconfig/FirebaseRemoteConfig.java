// Stand-in for Firebase (not served here): no server; the app is initialised, topic subscription completes, remote config answers with its defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

// Values come from the defaults resource alone: a fetch brings nothing new.
public class FirebaseRemoteConfig {
    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static FirebaseRemoteConfig getInstance() {
        // Each call makes a new object with empty defaults, so defaults set through one instance
        // are not seen through another; Firebase returns one shared instance.
        return new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>(null);
    }

    // Reads <entry><key>..</key><value>..</value></entry> pairs.
    public Task<Void> setDefaultsAsync(int resourceId) {
        // Parses on the calling thread, before returning.
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (parser.getName().equals("value")) {
                    defaults.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
        return new Task<>(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return new Task<>(null);
    }

    public Task<Boolean> activate() {
        return new Task<>(false);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
