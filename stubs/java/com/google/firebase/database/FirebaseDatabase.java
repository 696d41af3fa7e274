// Stand-in for Firebase Realtime Database: a database named by its URL, read through the REST API.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * The system property firebase.database.url, when set, replaces the URL the app names, so a run can
 * point the app at a local server.
 */
public class FirebaseDatabase {
    private static final String URL_PROPERTY = "firebase.database.url";
    private static final Map<String, FirebaseDatabase> instances = new HashMap<String, FirebaseDatabase>();

    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            database = new FirebaseDatabase(url);
            instances.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    String getUrl() {
        String override = System.getProperty(URL_PROPERTY);
        return override != null && !override.isEmpty() ? override : url;
    }
}
