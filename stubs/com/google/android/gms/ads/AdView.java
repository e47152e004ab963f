package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the ad SDK's AdView, with no ad service: loadAd(request) loads when an
 * ad unit id is set, and the loaded ad is a solid box of the ad size with the word "Ad".
 */
public final class AdView extends TextView {
    public String adUnitId;
    public AdSize adSize;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // A missing id or size only leaves it unloaded, while the SDK's AdView throws.
        loaded = adUnitId != null && !adUnitId.isEmpty() && adSize != null;
        if (loaded) {
            float density = getResources().getDisplayMetrics().density;
            setMinWidth(Math.round(adSize.width * density));
            setMinHeight(Math.round(adSize.height * density));
            setBackgroundColor(Color.rgb(255, 193, 7));
            setTextColor(Color.BLACK);
            setGravity(Gravity.CENTER);
            setText("Ad");
        }
    }
}
