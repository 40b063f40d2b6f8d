// Stand-in for the online database client's read error (Firebase DatabaseError); g() gives the
// cause as an exception (toException).
package com.google.firebose.database;

public class b_2 {
    private final Exception cause;

    b_2(Exception cause) {
        this.cause = cause;
    }

    public Exception g() {
        return cause;
    }
}
