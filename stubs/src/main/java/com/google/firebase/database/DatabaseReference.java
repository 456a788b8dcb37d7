// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry
// this build uses serves: a path in the in-memory FirebaseDatabase; setValue stores the value there.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    public DatabaseReference child(String pathString) {
        // Accepts any characters; Firebase throws on '.', '#', '$', '[' and ']'.
        String child = normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** The last segment of the path; null at the root. */
    public String getKey() {
        if (path.isEmpty()) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores the value (null removes it) and returns an already successful task. */
    public Task<Void> setValue(Object value) {
        database.put(path, value);
        return Task.forResult(null);
    }
}
