package bc;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

/** Replacement for the root-check library's minified checker, written from its callers. */
public final class b_2 {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** True when one of these packages is installed. */
    public boolean b(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String name : packages) {
            try {
                packageManager.getPackageInfo(name, 0);
                cc.a_2.s(name + " is installed!");
                return true;
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // next one
            }
        }
        return false;
    }

    /** True when the binary is in one of the su folders. */
    public static boolean a(String binary) {
        for (String folder : a_2.h()) {
            if (new File(folder, binary).exists()) {
                cc.a_2.s(folder + binary + " binary detected!");
                return true;
            }
        }
        return false;
    }
}
