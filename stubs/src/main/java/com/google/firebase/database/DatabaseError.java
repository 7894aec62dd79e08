// Stand-in for the Firebase SDK's DatabaseError class for this project: the reason a read or a
// write was refused.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
