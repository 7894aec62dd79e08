// Stand-in for the Firebase SDK's ChildEventListener interface for this project.
package com.google.firebase.database;

/**
 * Events about the children of one location, called on the main thread. The second argument of
 * added/changed is the key of the child before it in key order (null for the first child).
 */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot dataSnapshot, String previousChildName);

    void onChildChanged(DataSnapshot dataSnapshot, String previousChildName);

    void onChildRemoved(DataSnapshot dataSnapshot);

    /** Never called here: children are only ordered by key, so they never move. */
    void onChildMoved(DataSnapshot dataSnapshot, String previousChildName);

    void onCancelled(DatabaseError databaseError);
}
