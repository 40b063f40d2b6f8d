// Stand-in for the online database client's entry point (Firebase FirebaseDatabase): b() gives
// the one instance, f(url) a reference to the node at a full database URL such as
// http://127.0.0.1:8765/TV/Sony/Power. The node is read over HTTP in the database's REST shape
// (GET <url>.json), so any server answering that way can stand in for the online database.
package com.google.firebose.database;

public class g {
    private static g instance;

    public static synchronized g b() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    public d_2 f(String url) {
        return new d_2(url);
    }
}
