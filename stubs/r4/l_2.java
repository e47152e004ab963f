package r4;

/** Plain stand-in for the ad SDK's minified LoadAdError. */
public final class l_2 {
    public final String message;

    public l_2(String message) {
        this.message = message;
    }
}
