// Stand-in for the Firebase SDK's FirebaseStorage class for this project: files are kept in the
// app's own folder, under getFilesDir()/storage.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The root of the stored files. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
