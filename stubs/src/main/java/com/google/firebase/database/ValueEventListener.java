// Stand-in for the Firebase SDK's ValueEventListener interface for this project.
package com.google.firebase.database;

public interface ValueEventListener {

    /** Gets the data at the listened location; called on the main thread. */
    void onDataChange(DataSnapshot dataSnapshot);

    /** Gets the reason the read was refused (nobody signed in); called on the main thread. */
    void onCancelled(DatabaseError databaseError);
}
