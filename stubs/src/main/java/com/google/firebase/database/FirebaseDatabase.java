// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry
// this build uses serves: one in-memory map of path -> value per database URL; nothing is sent.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final String DEFAULT_URL = "";
    private static final Map<String, FirebaseDatabase> INSTANCES = new LinkedHashMap<>();

    private final String url;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase(url);
            INSTANCES.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    /**
     * Stored flat by exact path: writing a parent keeps its children's entries, unlike Firebase,
     * where a write replaces the subtree.
     */
    synchronized void put(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
    }


}
