/*
 * Sets up the main screen. It blocks screenshots, then runs a chain of RootBeer-library and shell
 * checks for root, and closes itself with a toast if any check fires. On a device that passes, it
 * initializes the Mobile Ads SDK and adds an adaptive banner unless AdSettings hides ads. It also
 * creates a notification channel on Android O and later, subscribes to a messaging topic, and
 * builds a two-tab ViewPager under a toolbar. The options menu opens info screens, a store link or
 * a debug dialog, and onPause records this class name in shared preferences.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.Const;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;

import strings.StringDecoder;

import util.AdSettings;
import util.DebugDialog;

public class MainActivity extends AppCompatActivity {
    static {
        // The decoded value is not used
        StringDecoder.decode(-233458278340627L);
    }

    /**
     * Set to this activity in onCreate, and used as the Context passed to RootBeer, Toast and the
     * ads SDK.
     */
    public MainActivity mainActivity;
    public ViewPager viewPager;
    /**
     * Title of the first tab. It is read from resources in onCreate, before the adapter asks for
     * it.
     */
    public String tabsTitle;

    /**
     * Assigned only in onCreate, either in the hide-ads branch or when the banner is built.
     */
    public FrameLayout adContainer;
    public AdView adView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and out of displays that are
        // not secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);
        // Read once. The same value decides both the transparent container here and whether the
        // banner is built after the root checks.
        final boolean hide_ads = AdSettings.shouldHideAds(this);
        // Hiding ads makes the container background transparent, and the banner below is neither
        // created nor loaded.
        if (hide_ads) {
            adContainer = findViewById(R.id.ad_view_container_Main);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.mainActivity = this;


        boolean Rooted = false;
        // RootBeer checks; each one runs only while no root has been found
        RootBeer rootBeer = new RootBeer(mainActivity);

        // First check: whether any package from RootBeer's list of known root-management apps is
        // installed.
        Rooted = rootBeer.isAnyPackageFromListInstalled(new ArrayList<>(Arrays.asList(Const.knownRootAppsPackages)));

        if (!Rooted) {
            ArrayList<String> packages = new ArrayList<>();
            packages.addAll(Arrays.asList(Const.knownDangerousAppsPackages));
            // Second check: known dangerous apps, or an su binary found by RootBeer's path scan.
            // The || stops at the first true.
            Rooted = rootBeer.isAnyPackageFromListInstalled(packages) || rootBeer.checkForBinary("su");
        }

        if (!Rooted) {
            // System properties that only debuggable or insecure builds have
            HashMap<String, String> dangerousProps = new HashMap<>();
            dangerousProps.put("ro.debuggable", "1");
            dangerousProps.put("ro.secure", "0");
            String[] propLines = null;
            Process process = null;
            try {
                // getprop prints one property per line as [name]: [value]. The \A delimiter makes
                // the scanner return the whole output as one token.
                process = Runtime.getRuntime().exec("getprop");
                InputStream inputStream = process.getInputStream();
                if (inputStream != null) {
                    propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                }
            } catch (IOException | NoSuchElementException exception) {
                // Empty output makes next() throw NoSuchElementException. propLines then stays
                // null, and the check finds nothing.
                exception.printStackTrace();
            } finally {
                // Destroying the process also closes its streams, and with them the scanner's.
                if (process != null) {
                    process.destroy();
                }
            }
            if (propLines != null) {
                for (String line : propLines) {
                    for (String key : dangerousProps.keySet()) {
                        // Matching is by substring: the line must contain the key anywhere and
                        // then the bad value in brackets. Example: "[ro.secure]: [0]" contains
                        // "ro.secure" and "[0]", so Rooted becomes true.
                        if (line.contains(key)) {
                            String badValue = "[" + dangerousProps.get(key) + "]";
                            if (line.contains(badValue)) {
                                QLog.e(key + " = " + badValue + " detected!");
                                // The loops keep running after a match; here Rooted only ever
                                // changes from false to true.
                                Rooted = true;
                            }
                        }
                    }
                }
            }
        }

        if (!Rooted) {
            // System paths that must not be mounted read-write
            String[] mountLines = null;
            Process process = null;
            try {
                // mount prints one mount per line, and each line is split below on single spaces.
                process = Runtime.getRuntime().exec("mount");
                InputStream inputStream = process.getInputStream();
                if (inputStream != null) {
                    mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                }
            } catch (IOException | NoSuchElementException exception) {
                exception.printStackTrace();
            } finally {
                // Destroying the process also closes its streams, and with them the scanner's.
                if (process != null) {
                    process.destroy();
                }
            }
            if (mountLines != null) {
                for (String line : mountLines) {
                    // Fields are read by position: parts[1] is the mount point and parts[3] the
                    // comma-separated options. Example: "rootfs / rootfs ro,seclabel 0 0" gives
                    // mount point "/" and options "ro,seclabel". Lines with fewer than four fields
                    // are logged and skipped.
                    String[] parts = line.split(" ");
                    if (parts.length < 4) {
                        QLog.v("Error formatting mount line: " + line);
                    } else {
                        String mountPoint = parts[1];
                        String mountOptions = parts[3];
                        String[] protectedPaths = Const.pathsThatShouldNotBeWritable;
                        // Compares the mount point, ignoring case, with the first seven entries of
                        // Const.pathsThatShouldNotBeWritable.
                        for (int i = 0; i < 7; i++) {
                            String path = protectedPaths[i];
                            if (mountPoint.equalsIgnoreCase(path)) {
                                for (String option : mountOptions.split(",")) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        QLog.e(path + " path is mounted with rw permissions! " + line);
                                        Rooted = true;
                                        // break leaves only the option loop; the path loop and the
                                        // line loop carry on.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!Rooted) {
            String buildTags = Build.TAGS;
            // Builds signed with test keys carry "test-keys" in Build.TAGS. A null value counts as
            // not rooted.
            Rooted = buildTags != null && buildTags.contains("test-keys");
        }

        if (!Rooted) {
            Process process = null;
            try {
                // which prints a path when it finds su and nothing otherwise, so any first output
                // line means su is on the PATH.
                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                Rooted = reader.readLine() != null;
            } catch (Throwable throwable) {
                // A failed lookup counts as no su binary
                Rooted = false;
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }

        if (!Rooted) {
            // When RootBeerNative.libraryLoaded is false the native check is skipped and only logged.
            if (!RootBeerNative.libraryLoaded) {
                QLog.v("We could not load the native library to test for root");
            } else {
                // Each su candidate is a directory from Const.getPaths() with "su" appended. For
                // example, an entry "/system/bin/" gives "/system/bin/su".
                String[] paths = Const.getPaths();
                String[] suPaths = new String[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    suPaths[i] = paths[i] + "su";
                }
                RootBeerNative rootBeerNative = new RootBeerNative();
                try {
                    rootBeerNative.setLogDebugMessages(true);
                    // Any result above zero counts as rooted; zero or a negative value does not.
                    Rooted = rootBeerNative.checkForRoot(suPaths) > 0;
                } catch (UnsatisfiedLinkError error) {
                    // If the native method cannot be linked even though the library flag is set,
                    // this check counts as not rooted.
                    Rooted = false;
                }
            }
            if (!Rooted) {
                // The last check runs whether or not the native check ran: it looks for a magisk
                // binary in RootBeer's search paths.
                Rooted = rootBeer.checkForBinary("magisk");
            }
        }

        // finish() does not end onCreate, so it returns to skip the ad, notification and tab setup
        // below on a rooted device.
        if (Rooted) {
            Toast.makeText(mainActivity, getString(R.string.App_Not_Supported), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        /*************************************************************
         * Start: Ad Code
         *************************************************************/
        AdsInitListener adsInitListener = new AdsInitListener();
        // The listener ignores the initialization result, so the banner request below does not
        // wait for it.
        MobileAds.initialize(mainActivity, adsInitListener);
        if (!hide_ads) {
            adContainer = findViewById(R.id.ad_view_container_Main);
            adView = new AdView(this);
            // The banner unit ID comes from AdSettings, looked up with the application context.
            adView.setAdUnitId(AdSettings.getBannerAdUnitId(mainActivity.getApplicationContext()));
            adContainer.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width from pixels to density-independent units for the adaptive
            // size. Example: 1080 px at density 2.75 gives 392.7, truncated to 392.
            int adWidth = (int) (widthPixels / density);

            // The SDK chooses the banner height for this width in the current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            // The AdView needs both its unit ID and its size set before loadAd is called.
            adView.setAdSize(adSize);

            adView.loadAd(request);
            // The container is made visible only when a banner is built. In the hide-ads branch it
            // stays transparent and has no child.
            adContainer.setVisibility(View.VISIBLE);
        }

        /*************************************************************
         * End: Ad Code
         *************************************************************/

        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {        String channelId  = StringDecoder.decode(-237392468383763L);
            String channelName = StringDecoder.decode(-237461187860499L);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // IMPORTANCE_HIGH lets this channel's notifications appear as heads-up alerts.
            // Creating a channel with an existing ID again does not duplicate it.
            NotificationChannel smsChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(smsChannel);
        }

        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            // FirebaseApp.getInstance returns the default app, which must already be initialized
            // when onCreate runs.
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        String topic = StringDecoder.decode(-237255029430291L);
        // The subscription runs only after the subscriber task succeeds. If that task fails, no
        // subscription is attempted and the failure passes straight to the listener, which logs
        // either outcome.
        firebaseMessaging.topicsSubscriberTask
                .onSuccessTask(topicsSubscriber -> topicsSubscriber.subscribeToTopic(topic))
                .addOnCompleteListener(new FcmTokenListener());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        viewPager = findViewById(R.id.pager);
        // The pager has exactly two pages: AdvancePagerFragment at position 0 and
        // JNTUK_Fragment_New at position 1. Each is created when the adapter first asks for its
        // position.
        FragmentPagerAdapter viewPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                if (position == 0)
                    fragment = new AdvancePagerFragment();
                else if (position == 1)
                    fragment = new JNTUK_Fragment_New();

                // getCount returns 2, so only positions 0 and 1 are requested. The assert runs
                // only when assertions are enabled.
                assert fragment != null;
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The first tab's title comes from resources and the second is fixed. The initial
                // text would only be returned for a position beyond the two pages.
                String CurrentTab = "ePayslip";
                if (position == 0) {
                    CurrentTab = tabsTitle;
                } else if (position == 1) {
                    CurrentTab = "JNTUK";
                }
                return CurrentTab;
            }
        };
        viewPager.setAdapter(viewPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs take their labels from getPageTitle and stay in step with the pager's position.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Shows item icons in the overflow menu. setOptionalIconsVisible exists only on
            // AppCompat's MenuBuilder, hence the type check.
            menuBuilder.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        switch (item.getItemId()) {
            // Exit finishes the activity, breaks out of the switch and reaches the final return
            // true.
            case R.id.exit:
                finish();
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);

                return true;
            case R.id.rateus:

                try {
                    // Tries the first intent and, if no activity can handle it, falls back to the
                    // second one. Both URIs are built from this app's package name.
                    startActivity(new Intent(StringDecoder.decode(-237250734462995L), Uri.parse(StringDecoder.decode(-233243529975827L) + getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(StringDecoder.decode(-233333724289043L), Uri.parse(StringDecoder.decode(-233174810499091L) + getPackageName())));
                }
                return true;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);

                return true;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);

                return true;

            case R.id.debug:
                // Create an instance of the dialog fragment and show it
                DebugDialog dialog = new DebugDialog();
                // The dialog is shown through the support fragment manager under a fixed tag.
                dialog.show(getSupportFragmentManager(), StringDecoder.decode(-233423918602259L));
                return true;

            default:
                // Items not handled here are left to the superclass.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On every pause, this activity's class name is written under a fixed key in private
        // preferences. commit() writes synchronously before returning.
        SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decode(-233393853831187L), MODE_PRIVATE).edit();
        editor.putString(StringDecoder.decode(-233488343111699L), this.getClass().getName());
        editor.commit();
    }
}
