package r4;

import android.content.Context;

/** Plain stand-in for the ad SDK's minified AdSize, in dp: a(context, width) an adaptive banner. */
public final class g {
    public final int width;
    public final int height;

    g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g a(Context context, int width) {
        return new g(width, 50);
    }
}
