/*
 * Stand-in for the Firestore client, which no registry here serves: a small working replacement
 * that reads collections from a local JSON data file. The file is named by the system property
 * "firestore.data" (default: stubs/sample-movies.json) and holds
 * {"Collection": [{"documentId": "...", "fields": {"name": "string value", ...}}, ...], ...}.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
