package com.scottyab.rootbeer;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

import com.scottyab.rootbeer.util.QLog;

/** Replacement for the root-check library's checker, written from its callers. */
public final class RootBeer {
    private final Context context;

    public RootBeer(Context context) {
        this.context = context;
    }

    /** True when one of these packages is installed. */
    public boolean isAnyPackageFromListInstalled(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String name : packages) {
            try {
                packageManager.getPackageInfo(name, 0);
                QLog.e(name + " is installed!");
                return true;
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // next one
            }
        }
        return false;
    }

    /** True when the binary is in one of the su folders. */
    public boolean checkForBinary(String binary) {
        for (String folder : Const.getPaths()) {
            if (new File(folder, binary).exists()) {
                QLog.e(folder + binary + " binary detected!");
                return true;
            }
        }
        return false;
    }
}
