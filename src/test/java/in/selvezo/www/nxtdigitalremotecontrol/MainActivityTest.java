/*
 * Robolectric tests of MainActivity as a user meets it: the tabs and pager, the refusal on a
 * rooted device, the banner and app open ads, the notification channel, the messaging topic, the
 * menu screens and dialog, the rate-us intent and what pausing stores. Each test starts the app
 * through launch() or start(), which run the AndroidX startup provider before the activity, and
 * endProcess resets the process-wide startup and lifecycle state after every test. Expected texts
 * come from resources, AdSettings or StringDecoder.decode.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.Const;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import strings.StringDecoder;
import util.AdSettings;
import util.DebugDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The app's start, as Android does it. */
    static ActivityController<MainActivity> launch() {
        // Runs the AndroidX startup provider first, as the system does before any activity, so
        // that initializers such as ProcessLifecycleOwner's are in place when MainActivity is
        // created.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup() drives the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Returns just the activity, for tests that never move its lifecycle further.
     */
    static MainActivity start() {
        return launch().get();
    }

    /** Each test is a new process: the next one starts with fresh process-wide AndroidX state. */
    @After
    public void endProcess() {
        // Clearing AppInitializer's singleton lets the next setupContentProvider run the
        // initializers again instead of finding them done.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        // A new registry and zeroed counters put ProcessLifecycleOwner back to its never-started
        // state; otherwise the start counts of one test carry into the next and ON_START may not
        // be sent.
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry((ProcessLifecycleOwner) owner));
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        // Both flags are true in a fresh ProcessLifecycleOwner, so the first activity start and
        // resume are reported as ON_START and ON_RESUME.
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
    }

    @Test
    public void startShowsTwoTabsOverThePager() {
        MainActivity activity = start();
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.getApplication() instanceof MyApplication);
        // The window must carry FLAG_SECURE, which keeps the screen out of screenshots and
        // non-secure displays.
        assertEquals(FLAG_SECURE, activity.getWindow().getAttributes().flags & FLAG_SECURE);
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.app_Tabs), tabs.getTabAt(0).getText());
        assertEquals("JNTUK", tabs.getTabAt(1).getText());
        // This is the tag FragmentPagerAdapter gives each page, android:switcher:<pager
        // id>:<position>, so the lookups find the fragments at positions 0 and 1.
        String page = "android:switcher:" + R.id.pager + ":";
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(page + 0) instanceof AdvancePagerFragment);
        tabs.getTabAt(1).select();
        // Idling the main looper runs any work posted by the tab change before the pager position
        // and the new fragment are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(page + 1) instanceof JNTUK_Fragment_New);
    }

    @Test
    public void refusesRootedDevice() {
        PackageInfo rootManager = new PackageInfo();
        // Installs the first package in the root check's list of root managers; start() must then
        // finish the activity and toast App_Not_Supported.
        rootManager.packageName = Const.knownRootAppsPackages[0];
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rootManager);
        MainActivity activity = start();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.App_Not_Supported), ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getPackageManager()).removePackage(rootManager.packageName);
        // With the package gone, a build tagged test-keys alone must still make the activity
        // finish.
        ShadowBuild.setTags("test-keys");
        assertTrue(start().isFinishing());
    }

    @Test
    public void bannerAsWideAsTheScreenLoadsUnlessAdsHidden() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertSame(activity.adView, activity.adContainer.getChildAt(0));
        assertEquals(AdSettings.getBannerAdUnitId(activity), activity.adView.adUnitId);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The banner width asked for is the screen width in dp, pixels over density, truncated:
        // 1080 px at density 2.625 gives 411.
        assertEquals((int) (screen.widthPixels / screen.density), activity.adView.adSize.width);
        assertTrue(activity.adView.loaded);
        // commit() writes at once, and the preferences outlive the activity, so the next start()
        // reads hide_ads as true.
        activity.getSharedPreferences(AdSettings.prefsName, 0).edit().putBoolean(AdSettings.hideAdsKey, true).commit();
        activity = start();
        // With ads hidden the container stays but turns transparent, holds no child, and no AdView
        // is made.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.adContainer.getBackground()).getColor());
        assertNull(activity.adView);
        assertEquals(0, activity.adContainer.getChildCount());
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsOnTheNext() {
        // Keeps the controller so the same activity can be paused, stopped and started again.
        ActivityController<MainActivity> app = launch();
        AppOpenManager manager = ((MyApplication) app.get().getApplication()).appOpenManager;
        AppOpenAd first = manager.appOpenAd;
        // Start-up loads the first app open ad with the unit id that StringDecoder gives.
        assertEquals(StringDecoder.decode(-229476843657235L), first.adUnitId);
        app.pause().stop();
        // ProcessLifecycleOwner sends ON_PAUSE and ON_STOP only after a 700 ms delay, so idling
        // one second lets the app count as in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Coming back fires ON_START; the held ad is shown, and when it is dismissed
        // AppOpenAdContentCallback clears it, resets isShowingAd and loads a new ad, hence a
        // different non-null ad.
        app.start();
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void appOpenAdRules() {
        AppOpenManager manager = ((MyApplication) start().getApplication()).appOpenManager;
        // An ad loaded 4 hours ago is unavailable, while one 3 h 59 min old is available, so the
        // age limit lies between the two.
        manager.loadTime = new Date().getTime() - 4 * 3600000L;
        assertFalse(manager.isAdAvailable());
        manager.loadTime += 60000;
        assertTrue(manager.isAdAvailable());
        // The adapter routes lifecycle events to AppOpenManager's handlers; calling callMethods
        // directly fires them without moving the real process lifecycle.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        AppOpenAd ad = manager.appOpenAd;
        // With onAny true only ON_ANY handlers may run, so the ON_START handler is skipped and the
        // ad is unchanged.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
        assertSame(ad, manager.appOpenAd);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        // The old ad is read before the assignment, so the check compares old with new and leaves
        // ad holding the new one.
        assertNotSame(ad, ad = manager.appOpenAd);
        // The same MethodCallsLogger already approved this handler once, so approveCall refuses it
        // and the ad stays the same.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertSame(ad, manager.appOpenAd);
        // An empty stored app open unit id makes the load fail; the field is cleared first so the
        // null check can only pass if nothing was loaded.
        manager.currentActivity.getSharedPreferences(AdSettings.prefsName, 0).edit().putString(AdSettings.appOpenIdKey, "").commit();
        manager.appOpenAd = null;
        manager.loadAd();
        assertNull(manager.appOpenAd);
        // The first entry under the tag from StringDecoder is expected to be the load-failure
        // message.
        assertEquals(StringDecoder.decode(-231057391622163L), ShadowLog.getLogsForTag(StringDecoder.decode(-231078866458643L)).get(0).msg);
    }

    @Test
    public void channelHasHighImportance() {
        // Looks the channel up by the id MainActivity is expected to have created it with at
        // start.
        NotificationChannel channel = start().getSystemService(NotificationManager.class)
                .getNotificationChannel(StringDecoder.decode(-237392468383763L));
        assertEquals(StringDecoder.decode(-237461187860499L), channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }

    @Test
    public void topicSubscriptionIsLogged() {
        start();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        // Start-up must have subscribed to the expected topic and logged a first message under the
        // tag.
        assertTrue(messaging.topicsSubscriberTask.result.topics.contains(StringDecoder.decode(-237255029430291L)));
        String tag = StringDecoder.decode(-237053165967379L);
        assertEquals(StringDecoder.decode(-236993036425235L), ShadowLog.getLogsForTag(tag).get(0).msg);
        // A topic with spaces fails the name check, so FcmTokenListener gets a failed task and is
        // expected to log a second, different message.
        messaging.topicsSubscriberTask.onSuccessTask(subscriber -> subscriber.subscribeToTopic("no spaces"))
                .addOnCompleteListener(new FcmTokenListener());
        assertEquals(StringDecoder.decode(-236971561588755L), ShadowLog.getLogsForTag(tag).get(1).msg);
    }

    @Test
    public void menuOpensScreensAndDialogAndExits() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(6, ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().size());
        // Each row holds a menu item id, the title expected on the screen it opens, and the text
        // that screen must show.
        int[][] items = {{R.id.about, R.string.about, R.string.about_text},
                {R.id.privacypolicy, R.string.privacypolicy, R.string.privacy_text},
                {R.id.notworking, R.string.notworking, R.string.notworking_text}};
        Class<?>[] screens = {class_about.class, class_privacy_policy.class, class_notworking.class};
        for (int i = 0; i < 3; i++) {
            shadow.clickMenuItem(items[i][0]);
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Builds the screen from the very intent that was started, so its title and text can
            // be checked.
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(screens[i].asSubclass(AppCompatActivity.class), intent).setup().get();
            assertEquals(activity.getString(items[i][1]), screen.getSupportActionBar().getTitle());
            // The TextView passed to setContentView is the only child of android.R.id.content.
            TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(activity.getString(items[i][2]), text.getText().toString());
        }
        shadow.clickMenuItem(R.id.debug);
        // DialogFragment.show commits a fragment transaction, which runs only once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(-233423918602259L));
        assertTrue(dialog instanceof DebugDialog && dialog.getDialog().isShowing());
        TextView settings = dialog.getDialog().findViewById(android.R.id.message);
        // The dialog's message must contain the banner ad unit id that AdSettings gives.
        assertTrue(settings.getText().toString().contains(AdSettings.getBannerAdUnitId(activity)));
        shadow.clickMenuItem(R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsOpensTheStoreElseTheWeb() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.rateus);
        // With no activity check, the first click starts an intent with the action given by
        // StringDecoder.
        assertEquals(StringDecoder.decode(-237250734462995L), shadowOf(activity).getNextStartedActivity().getAction());
        // With the check on, startActivity throws when nothing resolves the intent, so the click
        // must fall back to the web intent, the only one given a resolver.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(StringDecoder.decode(-233333724289043L), Uri.parse(StringDecoder.decode(-233174810499091L) + activity.getPackageName()));
        // The web URI is the prefix from StringDecoder followed by the package name.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(activity).clickMenuItem(R.id.rateus);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void pauseStoresTheClassName() {
        // pause() after setup's resume runs onPause, which must store the activity's class name
        // under the preferences file and key from StringDecoder.
        MainActivity activity = launch().pause().get();
        assertEquals(MainActivity.class.getName(), activity.getSharedPreferences(StringDecoder.decode(-233393853831187L), 0)
                .getString(StringDecoder.decode(-233488343111699L), null));
    }
}
