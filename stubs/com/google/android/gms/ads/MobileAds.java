package com.google.android.gms.ads;

import android.content.Context;

/** Plain stand-in for the ad SDK's entry point: there is no ad service to start. */
public final class MobileAds {
    public static void a(Context context, w4.b_2 listener) {
        listener.a();
    }
}
