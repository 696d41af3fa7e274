// Stand-in for Firebase Realtime Database's reference: a value listener gets the JSON at <url>/<path>.json, read once over HTTP,
// unless it is removed first.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DatabaseReference {
    private static final String TAG = "FirebaseDatabase";
    private static final int TIMEOUT_MS = 15000;
    private static final Executor READ_EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "database-read");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final FirebaseDatabase database;
    private final String path;
    /** Listeners added and not yet removed; touched on the main thread only. */
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = trimSlashes(path);
    }

    /**
     * Reads the value on a background thread and reports it, or the failure, on the main thread.
     * The value is read once; later changes on the server are not pushed.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // The REST read sends no auth token, so only paths the rules leave open to everyone
        // succeed; the SDK sends the signed-in user's token.
        final String url = trimSlashes(database.getUrl()) + "/" + path + ".json";
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        listeners.add(listener);
        READ_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Object value = new JSONTokener(read(url)).nextValue();
                    final DataSnapshot snapshot = new DataSnapshot(key(), value);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onDataChange(snapshot);
                            }
                        }
                    });
                } catch (IOException | JSONException e) {
                    Log.w(TAG, "Could not read " + url, e);
                    final DatabaseError error = DatabaseError.fromException(e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onCancelled(error);
                            }
                        }
                    });
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private String key() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            // Any non-200 status, a permission failure included, becomes an IOException and so an
            // onCancelled error with only a message; the SDK's DatabaseError also carries a code
            // such as PERMISSION_DENIED.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String trimSlashes(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == '/') {
            start++;
        }
        while (end > start && text.charAt(end - 1) == '/') {
            end--;
        }
        return text.substring(start, end);
    }
}
