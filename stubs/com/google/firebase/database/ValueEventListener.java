// Stand-in for the online database client's value listener (Firebase ValueEventListener):
// onDataChange receives the data at the reference, onCancelled a failed read. Both run on the main
// thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
