package com.scottyab.rootbeer.util;

import android.util.Log;

/** Replacement for the root-check library's log: v verbose, e error. */
public final class QLog {
    static final String TAG = "RootCheck";

    public static void v(Object message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
