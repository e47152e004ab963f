package com.google.android.gms.ads;

/** Plain stand-in for the ad SDK's full-screen content callback. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
