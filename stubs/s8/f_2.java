package s8;

/** Plain stand-in for the minified FirebaseApp: b() is the default app. */
public final class f_2 {
    private static final f_2 defaultApp = new f_2();

    public static f_2 b() {
        return defaultApp;
    }
}
