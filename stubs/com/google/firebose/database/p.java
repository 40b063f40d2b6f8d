// Stand-in for the online database client's value listener (Firebase ValueEventListener):
// b(a_2) receives the data at the reference, a(b_2) receives a failed read. Both run on the main
// thread.
package com.google.firebose.database;

public interface p {
    void b(a_2 snapshot);

    void a(b_2 error);
}
