package r4;

/** Plain stand-in for the ad SDK's minified AdRequest and (a_2) its builder. */
public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
