package com.google.firebase;

/** Plain stand-in for FirebaseApp: getInstance() is the default app. */
public final class FirebaseApp {
    private static final FirebaseApp defaultApp = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return defaultApp;
    }
}
