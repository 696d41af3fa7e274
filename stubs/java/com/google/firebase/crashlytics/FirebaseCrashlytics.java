// Stand-in for Firebase Crashlytics: recorded exceptions go to the log together with the custom keys set so far.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new LinkedHashMap<String, String>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Only logged; the library stores the report for a later upload.
     */
    public void recordException(Throwable throwable) {
        String keys;
        synchronized (customKeys) {
            keys = customKeys.toString();
        }
        Log.w(TAG, "Non-fatal exception, keys " + keys, throwable);
    }

    /**
     * Keys are not capped here, unlike Crashlytics, which keeps at most 64.
     */
    public void setCustomKey(String key, String value) {
        synchronized (customKeys) {
            customKeys.put(key, value);
        }
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, Long.toString(value));
    }
}
