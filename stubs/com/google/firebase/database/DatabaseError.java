// Stand-in for the online database client's read error (Firebase DatabaseError); toException()
// gives the cause as an exception.
package com.google.firebase.database;

public class DatabaseError {
    private final Exception cause;

    DatabaseError(Exception cause) {
        this.cause = cause;
    }

    public Exception toException() {
        return cause;
    }
}
