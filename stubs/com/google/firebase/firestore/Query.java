/*
 * Stand-in for the Firestore client (see FirebaseFirestore): a query over one collection of the
 * local data file, read anew at each get().
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Query {
    static final String DATA_PROPERTY = "firestore.data";
    static final String DEFAULT_DATA = "stubs/sample-movies.json";

    private final String collectionPath;
    private final long limit;

    Query(String collectionPath, long limit) {
        this.collectionPath = collectionPath;
        this.limit = limit;
    }

    public Query limit(long limit) {
        return new Query(collectionPath, limit);
    }

    /** Answers the collection's documents in file order; the task fails when the file can't be read. */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        // Unlike Firestore, whose get() finishes later from the network or its cache, this stub
        // reads the local file and completes the task before returning it.
        try {
            source.setResult(new QuerySnapshot(readDocuments()));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private List<QueryDocumentSnapshot> readDocuments() throws Exception {
        String path = System.getProperty(DATA_PROPERTY, DEFAULT_DATA);
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        JSONArray collection = data.optJSONArray(collectionPath);
        for (int i = 0; collection != null && i < collection.length() && i < limit; i++) {
            JSONObject document = collection.getJSONObject(i);
            JSONObject fields = document.optJSONObject("fields");
            Map<String, String> values = new HashMap<>();
            if (fields != null) {
                for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                    String name = names.next();
                    values.put(name, fields.getString(name));
                }
            }
            documents.add(new QueryDocumentSnapshot(document.getString("documentId"), values));
        }
        return documents;
    }
}
