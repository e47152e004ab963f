package com.scottyab.rootbeer;

import java.io.File;

import com.scottyab.rootbeer.util.QLog;

/**
 * Replacement for the root-check library's native check, written from its callers: no native
 * library is loaded, so libraryLoaded (check available) is true and the check runs in Java.
 */
public class RootBeerNative {
    public static boolean libraryLoaded = true;
    private boolean logDebugMessages;

    public void setLogDebugMessages(boolean logDebugMessages) {
        this.logDebugMessages = logDebugMessages;
    }

    /** How many of the paths exist. */
    public int checkForRoot(Object[] paths) {
        int found = 0;
        for (Object path : paths) {
            if (new File(path.toString()).exists()) {
                found++;
                if (logDebugMessages) {
                    QLog.e(path + " exists");
                }
            }
        }
        return found;
    }
}
