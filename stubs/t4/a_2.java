package t4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plain stand-in for the ad SDK's minified AppOpenAd, with no ad service: b(...) loads one when
 * an ad unit id is given and fails with a load error when it is empty; d(activity) shows it.
 */
public final class a_2 {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, r4.f_2 request, a_3 callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.B(new r4.l_2("No ad unit id"));
        } else {
            callback.E(new a_2(adUnitId));
        }
    }

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; the stand-in's ad closes at once. */
    public void d(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    /** Stands in for the minified AppOpenAdLoadCallback. */
    public abstract static class a_3 {
        public abstract void E(Object ad);

        public abstract void B(r4.l_2 loadAdError);
    }
}
