package com.google.android.gms.ads;

/** Plain stand-in for the ad SDK's LoadAdError. */
public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
