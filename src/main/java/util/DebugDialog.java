/*
 * Builds an alert dialog with three lines: the hide-ads flag, the banner ad unit id, and the app
 * open ad unit id read straight from the same preferences file, shown as (default) when none is
 * stored.
 */
package util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Shows the ad settings in force. */
public class DebugDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        String settings = "Hide ads: " + AdSettings.shouldHideAds(context)
                + "\nBanner ad unit: " + AdSettings.getBannerAdUnitId(context)
                + "\nApp open ad unit: " + context.getSharedPreferences(AdSettings.prefsName, Context.MODE_PRIVATE)
                        .getString(AdSettings.appOpenIdKey, "(default)");
        return new AlertDialog.Builder(context).setTitle("Ad settings").setMessage(settings).create();
    }
}
