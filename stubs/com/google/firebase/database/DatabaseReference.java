// Part of the local replacement for Firebase Realtime Database (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.json.JSONObject;

public class DatabaseReference {
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String[] segments = pathString.replaceAll("^/+|/+$", "").split("/+");
        String[] childPath = Arrays.copyOf(path, path.length + segments.length);
        System.arraycopy(segments, 0, childPath, path.length, segments.length);
        return new DatabaseReference(childPath);
    }

    /** Hands the node's current value to the listener on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Fires once only; later file changes are never reported, unlike Firebase, which keeps
        // calling the listener until it is removed.
        new Handler(Looper.getMainLooper()).post(() -> {
            Object node;
            try {
                node = FirebaseDatabase.readTree();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(DatabaseError.DISCONNECTED, e.toString()));
                return;
            }
            for (String key : path) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            listener.onDataChange(new DataSnapshot(node));
        });
        return listener;
    }
}
