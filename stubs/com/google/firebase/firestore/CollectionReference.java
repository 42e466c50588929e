/*
 * Stand-in for the Firestore client (see FirebaseFirestore): a reference to one collection of the
 * local data file.
 */
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, Long.MAX_VALUE);
    }
}
