/*
 * Stand-in for the Firestore client (see FirebaseFirestore): one document of the local data file.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, String> fields;

    QueryDocumentSnapshot(String id, Map<String, String> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The field's value, or null where the document lacks it. */
    public String getString(String field) {
        return fields.get(field);
    }
}
