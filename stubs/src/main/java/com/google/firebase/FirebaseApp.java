// Stand-in for the Firebase SDK's FirebaseApp class for this project: it keeps the application
// context that the storage stand-in needs, and stands for the running app (one process), whose
// database and auth state the other stand-ins keep.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Makes the app of the given context the default one. Each call replaces the previous one, so
     * a new Application object (one per test run) brings its own context.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    /** The app set by the last initializeApp call, or null before the first. */
    public static synchronized FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
