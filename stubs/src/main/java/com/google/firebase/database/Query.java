// Stand-in for the Firebase SDK's Query class for this project: a location in the in-memory
// tree of FirebaseDatabase that can be read and listened to.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase database;
    /** The keys from the root down to this location; empty for the root. */
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Reads the data here once and calls the listener on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(this, listener);
    }

    /**
     * Reports every existing child as added, in key order, then every child added, changed or
     * removed by later writes, until the listener is removed.
     */
    public void addChildEventListener(ChildEventListener listener) {
        database.addChildListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeChildListener(this, listener);
    }

    /**
     * Value listeners here are only the single-read kind, which is detached before it is called,
     * so there is nothing left to remove.
     */
    public void removeEventListener(ValueEventListener listener) {
    }

    /** The whole tree is in memory, so every location is always synced. */
    public void keepSynced(boolean keepSynced) {
    }
}
