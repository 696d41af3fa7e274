// Stand-in for Firebase Remote Config: defaults from an XML resource, fetched values from a local properties file, activated values kept in SharedPreferences.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Locale;
import java.util.Properties;

/**
 * A run names the "server" side with the system property remoteconfig.file (a properties file);
 * without it the file remote_config.properties in the app's files dir is read. fetchAndActivate
 * stores what it read in the SharedPreferences file remote_config_active, so other processes and
 * later starts see the same values. Defaults given with setDefaultsAsync are kept in
 * remote_config_defaults for the same reason.
 */
public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    static final long DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 60 * 60;
    private static final String ACTIVE_PREFERENCES = "remote_config_active";
    private static final String DEFAULTS_PREFERENCES = "remote_config_defaults";
    private static final String SOURCE_FILE_PROPERTY = "remoteconfig.file";
    private static final String SOURCE_FILE_NAME = "remote_config.properties";

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Context context;
    private volatile Map<String, String> defaults;
    private long minimumFetchIntervalSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS;
    private long lastFetchTimeMs;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            minimumFetchIntervalSeconds = settings.getMinimumFetchIntervalInSeconds();
        }
        return Tasks.forResult(null);
    }

    /**
     * Parses a defaultsMap XML resource (entries of key and value) right away, so getters called
     * after this return see the defaults.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed;
        try {
            parsed = parseDefaults(resourceId);
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read the defaults resource", e);
            return Tasks.forException(e);
        }
        defaults = parsed;
        SharedPreferences.Editor editor = preferences(DEFAULTS_PREFERENCES).edit().clear();
        for (Map.Entry<String, String> entry : parsed.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        return Tasks.forResult(null);
    }

    /**
     * Reads the source file and activates its values before it returns, so the next read sees
     * them. The task's result is true when the activated values changed; it fails when the file
     * can't be read. Listeners run as the Task API runs them, on the main thread.
     */
    public Task<Boolean> fetchAndActivate() {
        try {
            return Tasks.forResult(fetchAndActivateNow());
        } catch (Exception e) {
            Log.w(TAG, "Fetch failed: " + e);
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        String value = activeValue(key);
        if (value != null) {
            return value;
        }
        value = defaultValue(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        Boolean value = parseBoolean(activeValue(key));
        if (value == null) {
            value = parseBoolean(defaultValue(key));
        }
        return value != null ? value : false;
    }

    public long getLong(String key) {
        Long value = parseLong(activeValue(key));
        if (value == null) {
            value = parseLong(defaultValue(key));
        }
        return value != null ? value : 0L;
    }

    private boolean fetchAndActivateNow() throws IOException {
        long now = System.currentTimeMillis();
        synchronized (this) {
            // Like the service, a fetch within the minimum interval uses the last fetched values,
            // which are already active.
            if (lastFetchTimeMs != 0 && now - lastFetchTimeMs < minimumFetchIntervalSeconds * 1000) {
                Log.i(TAG, "Fetch throttled, values already active");
                return false;
            }
        }
        File source = sourceFile();
        Properties properties = new Properties();
        Reader reader = new InputStreamReader(new FileInputStream(source), StandardCharsets.UTF_8);
        try {
            properties.load(reader);
        } finally {
            reader.close();
        }
        synchronized (this) {
            lastFetchTimeMs = now;
        }
        Map<String, String> fetched = new HashMap<String, String>();
        for (String name : properties.stringPropertyNames()) {
            fetched.put(name, properties.getProperty(name));
        }
        SharedPreferences active = preferences(ACTIVE_PREFERENCES);
        if (fetched.equals(active.getAll())) {
            return false;
        }
        SharedPreferences.Editor editor = active.edit().clear();
        for (Map.Entry<String, String> entry : fetched.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
        Log.i(TAG, "Activated " + fetched.size() + " values from " + source);
        return true;
    }

    private File sourceFile() {
        String path = System.getProperty(SOURCE_FILE_PROPERTY);
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        return new File(context.getFilesDir(), SOURCE_FILE_NAME);
    }

    private String activeValue(String key) {
        return preferences(ACTIVE_PREFERENCES).getString(key, null);
    }

    private String defaultValue(String key) {
        Map<String, String> current = defaults;
        if (current == null) {
            // Not set in this process yet: use the defaults an earlier setDefaultsAsync stored.
            current = new HashMap<String, String>();
            for (Map.Entry<String, ?> entry : preferences(DEFAULTS_PREFERENCES).getAll().entrySet()) {
                current.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            defaults = current;
        }
        return current.get(key);
    }

    @SuppressWarnings("deprecation")
    private SharedPreferences preferences(String name) {
        // Multi-process mode reloads the file when another process (a worker, a receiver) changed it.
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    private Map<String, String> parseDefaults(int resourceId) throws XmlPullParserException, IOException {
        Map<String, String> result = new HashMap<String, String>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        result.put(key, value != null ? value : "");
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return result;
    }

    private static Boolean parseBoolean(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim().toLowerCase(Locale.US);
        if (text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("y") || text.equals("on")) {
            return true;
        }
        if (text.equals("false") || text.equals("0") || text.equals("no") || text.equals("n") || text.equals("off")
                || text.isEmpty()) {
            return false;
        }
        return null;
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
