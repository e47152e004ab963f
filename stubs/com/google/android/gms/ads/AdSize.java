package com.google.android.gms.ads;

import android.content.Context;

/** Plain stand-in for the ad SDK's AdSize, in dp. */
public final class AdSize {
    public final int width;
    public final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner of that width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is always 50 here, while the SDK's adaptive height varies.
        return new AdSize(width, 50);
    }
}
