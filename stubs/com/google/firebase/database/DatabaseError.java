// Stand-in for com.google.firebase.database.DatabaseError (library firebase-database): the reason a
// listener was cancelled; the in-memory tree cancels none.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        // The library prefixes the message with "Firebase Database error: ".
        return new DatabaseException(message);
    }
}
