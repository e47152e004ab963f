package com.google.firebase.analytics;

import android.content.Context;

/** Plain stand-in for Firebase Analytics: there is no analytics server. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
