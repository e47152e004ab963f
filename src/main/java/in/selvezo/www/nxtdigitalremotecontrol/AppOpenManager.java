/*
 * Manages one app open ad for the whole process. Activity lifecycle callbacks track the activity
 * in front. On each process-wide start event, which reaches onStart through the lifecycle adapter,
 * the manager either shows a cached ad on that activity or starts loading a new one. A loaded ad
 * counts as usable for four hours after loadTime; after that the next start event loads a fresh
 * one. The ad unit ID is read from the app's shared preferences under AdSettings keys.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import strings.StringDecoder;

import util.AdSettings;
import util.AppOpenAdContentCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    static {
        // The decoded value is not used
        StringDecoder.decode(-231276434954259L);
    }

    /**
     * Static, so it is shared by every instance. onStart shows nothing while it is true, and this
     * file only reads it.
     */
    public static boolean isShowingAd = false;
    public final MyApplication myApplication;
    /**
     * Null until the first successful load; onAdLoaded replaces it each time.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load. It is 0 before any load, when appOpenAd is
     * also null, so isAdAvailable is false either way.
     */
    public long loadTime = 0;
    /**
     * The activity most recently started or resumed. loadAd reads its application for preferences,
     * and onStart shows the ad on it.
     */
    public Activity currentActivity;

    /**
     * Creating the instance is what wires it up: it registers for per-activity callbacks on the
     * application and for process-wide lifecycle events.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Example: an ad loaded 3 h 59 min ago gives a difference below 4 × 3,600,000 = 14,400,000 ms,
     * so this returns true. At exactly four hours it returns false.
     */
    private boolean wasLoadTimeLessThanFourHoursAgo() {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4  ));
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanFourHoursAgo();
    }

    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable() ) {
            return;
        }

        // The callback only stores the ad and its load time. The ad is shown on a later onStart,
        // not when it finishes loading.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * param ad the loaded app open ad.
                     */
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * param loadAdError the error.
                     */
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only logs, and appOpenAd keeps its old value, so the next
                        // start event tries again.
                        Log.d(StringDecoder.decode(-231078866458643L), StringDecoder.decode(-231057391622163L));
                    }
                };
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        // The ad unit ID comes from the app's private preferences, with a built-in default when
        // the key is absent.
        AppOpenAd.load(myApplication,
                currentActivity.getApplication().getSharedPreferences(AdSettings.prefsName, Context.MODE_PRIVATE)
                        .getString(AdSettings.appOpenIdKey, StringDecoder.decode(-229476843657235L)),
                request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad is shown only when none is on screen and a fresh one is cached.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(StringDecoder.decode(-231121816131603L), StringDecoder.decode(-230928542603283L));

            // The callback is handed this manager; how it handles the ad's full-screen events is
            // up to that class.
            AppOpenAdContentCallback fullScreenContentCallback =
                    new AppOpenAdContentCallback(this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            // The ad appears on whichever activity was last started or resumed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d(StringDecoder.decode(-230971492276243L), StringDecoder.decode(-231310794692627L));
            // This branch also runs while isShowingAd is true. loadAd then returns early if the
            // cached ad is still fresh.
            loadAd();
        }
        // Logged on every start event, whichever branch ran.
        Log.d(StringDecoder.decode(-231383809136659L), StringDecoder.decode(-231173355739155L));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // Tracking both start and resume keeps currentActivity on the activity in front.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears the reference, even if another activity is still in
        // front, until the next start or resume sets it again.
        currentActivity = null;
    }

}
