package bc;

/** Replacement for the root-check library's minified constants, written from their callers. */
public final class a_2 {
    /** Root manager apps. */
    public static final String[] q = {"com.topjohnwu.magisk", "eu.chainfire.supersu",
            "com.noshufou.android.su", "com.koushikdutta.superuser", "me.phh.superuser", "com.kingroot.kinguser"};
    /** Apps that patch or hook other apps, which need root. */
    public static final String[] r = {"com.dimonvideo.luckypatcher", "com.chelpus.lackypatch",
            "de.robv.android.xposed.installer", "com.saurik.substrate", "org.lsposed.manager"};
    /** System paths that must never be mounted read-write. */
    public static final String[] t = {"/system", "/system/bin", "/system/sbin", "/system/xbin",
            "/vendor/bin", "/sbin", "/etc"};

    /** The folders that an su binary is put in. */
    public static String[] h() {
        return new String[] {"/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/su/bin/"};
    }
}
