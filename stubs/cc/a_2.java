package cc;

import android.util.Log;

/** Replacement for the root-check library's minified log: o verbose, s error. */
public final class a_2 {
    static final String TAG = "RootCheck";

    public static void o(String message) {
        Log.v(TAG, message);
    }

    public static void s(String message) {
        Log.e(TAG, message);
    }
}
