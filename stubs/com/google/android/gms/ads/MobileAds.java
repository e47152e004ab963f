package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Plain stand-in for the ad SDK's entry point: there is no ad service to start. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This calls back at once, while the SDK calls back later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
