// Stand-in for Cloud Firestore: documents kept in memory by collection path, first filled from the
// JSON file that the system property "firestore.data" names; listeners are told of each change on
// the main thread.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final Map<String, List<Runnable>> listeners = new HashMap<>();
    final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            final String file = System.getProperty("firestore.data");
            if (file != null) instance.load(file);
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    // {"<collection path>": {"<document id>": {"<field>": value}}}, where {"seconds": n} is a timestamp.
    private void load(String file) {
        try {
            final JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> paths = root.keys(); paths.hasNext(); ) {
                final String path = paths.next();
                final JSONObject documents = root.getJSONObject(path);
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    final String id = ids.next();
                    final JSONObject fields = documents.getJSONObject(id);
                    final Map<String, Object> data = new HashMap<>();
                    for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                        final String name = names.next();
                        // org.json may give an Integer here, where Firestore reads every stored
                        // integer as a Long.
                        final Object value = fields.get(name);
                        data.put(name, value instanceof JSONObject ? new Timestamp(((JSONObject) value).getLong("seconds"))
                                : value == JSONObject.NULL ? null : value);
                    }
                    set(path, id, data);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot load " + file, e);
        }
    }

    synchronized List<DocumentSnapshot> documents(String path) {
        final List<DocumentSnapshot> documents = new ArrayList<>();
        // Documents come in insertion order here, where Firestore orders a query that has no
        // orderBy by document ID.
        for (Map<String, Object> data : collections.getOrDefault(path, new HashMap<>()).values()) {
            documents.add(new DocumentSnapshot(data));
        }
        return documents;
    }

    synchronized DocumentSnapshot document(String path, String id) {
        return new DocumentSnapshot(collections.getOrDefault(path, new HashMap<>()).get(id));
    }

    synchronized void set(String path, String id, Map<String, Object> data) {
        collections.computeIfAbsent(path, key -> new LinkedHashMap<>()).put(id, new HashMap<>(data));
        for (Runnable listener : listeners.getOrDefault(path, new ArrayList<>())) main.post(listener);
    }

    synchronized void listen(String path, Runnable listener, boolean add) {
        final List<Runnable> list = listeners.computeIfAbsent(path, key -> new ArrayList<>());
        if (add) {
            list.add(listener);
            main.post(listener);
        } else {
            list.remove(listener);
            main.removeCallbacks(listener);
        }
    }
}
