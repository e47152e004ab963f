package com.scottyab.rootbeer;

/** Replacement for the root-check library's constants, written from their callers. */
public final class Const {
    /** Root manager apps. */
    public static final String[] knownRootAppsPackages = {"com.topjohnwu.magisk", "eu.chainfire.supersu",
            "com.noshufou.android.su", "com.koushikdutta.superuser", "me.phh.superuser", "com.kingroot.kinguser"};
    /** Apps that patch or hook other apps, which need root. */
    public static final String[] knownDangerousAppsPackages = {"com.dimonvideo.luckypatcher", "com.chelpus.lackypatch",
            "de.robv.android.xposed.installer", "com.saurik.substrate", "org.lsposed.manager"};
    /** System paths that must never be mounted read-write. */
    public static final String[] pathsThatShouldNotBeWritable = {"/system", "/system/bin", "/system/sbin", "/system/xbin",
            "/vendor/bin", "/sbin", "/etc"};

    /** The folders that an su binary is put in. */
    public static String[] getPaths() {
        // This list is fixed, while the library's also adds the PATH folders.
        return new String[] {"/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/su/bin/"};
    }
}
