// Stand-in for the online database client's entry point (Firebase FirebaseDatabase): getInstance()
// gives the one instance, getReferenceFromUrl(url) a reference to the node at a full database URL
// such as http://127.0.0.1:8765/TV/Sony/Power. The node is read over HTTP in the database's REST shape
// (GET <url>.json), so any server answering that way can stand in for the online database.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReferenceFromUrl(String url) {
        return new DatabaseReference(url);
    }
}
