// Stand-in for the Firebase SDK's DatabaseReference class for this project: a location in the
// in-memory tree of FirebaseDatabase that can also be written.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {

    /** Called on the main thread with null on success, or with the reason the write failed. */
    public interface CompletionListener {
        void onComplete(DatabaseError databaseError, DatabaseReference databaseReference);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** The location below this one; "a/b" goes down two levels. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }

    /** The last key of this location's path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A new child location whose key is unique and sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.newPushKey());
    }

    /**
     * Replaces the data here with the value: a bean (its public getters), a map, a list, a
     * string, a number or a boolean. Null removes the data.
     */
    public void setValue(Object value) {
        database.write(this, value, null);
    }

    /** As setValue(value), then calls the listener with the write's result. */
    public void setValue(Object value, CompletionListener listener) {
        database.write(this, value, listener);
    }

    public void removeValue(CompletionListener listener) {
        database.write(this, null, listener);
    }
}
