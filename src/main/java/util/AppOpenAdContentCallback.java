package util;

import com.google.android.gms.ads.FullScreenContentCallback;

import in.selvezo.www.nxtdigitalremotecontrol.AppOpenManager;

/** The app open ad's full-screen content callback: once it is closed the next ad loads. */
public final class AppOpenAdContentCallback extends FullScreenContentCallback {
    private final AppOpenManager appOpenManager;

    public AppOpenAdContentCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A static flag, shared by every manager in the process.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is dropped and a new one loaded, so an ad is shown once.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }
}
