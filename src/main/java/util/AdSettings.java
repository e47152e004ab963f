/*
 * Reads ad options from the private ad_settings preferences file: whether ads are hidden, false
 * when unset, and the banner ad unit id, which is "banner" when none is stored. Every call fetches
 * the preferences from the given context again. The app open key is only named here; DebugDialog
 * reads it itself.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad settings, kept in their own preferences file. */
public final class AdSettings {
    public static final String prefsName = "ad_settings";
    public static final String appOpenIdKey = "app_open_ad_unit_id";
    public static final String hideAdsKey = "hide_ads";
    public static final String bannerIdKey = "banner_ad_unit_id";
    public static final String defaultBannerAdUnitId = "banner";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static boolean shouldHideAds(Context context) {
        return prefs(context).getBoolean(hideAdsKey, false);
    }

    public static String getBannerAdUnitId(Context context) {
        return prefs(context).getString(bannerIdKey, defaultBannerAdUnitId);
    }
}
