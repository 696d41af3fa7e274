// Stand-in for Firebase Realtime Database's error: the reason a read failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(String.valueOf(e));
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
