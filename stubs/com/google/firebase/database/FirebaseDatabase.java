// A small working replacement for Firebase Realtime Database, which is neither served nor reachable
// here. It reads its JSON tree from the local file that the system property
// "firebase.database.file" names (no file named: an empty tree) and never touches the network.
package com.google.firebase.database;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }

    /** The whole tree as the file holds it now. */
    static JSONObject readTree() throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            return new JSONObject();
        }
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
