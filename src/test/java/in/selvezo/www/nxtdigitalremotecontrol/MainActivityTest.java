package in.selvezo.www.nxtdigitalremotecontrol;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The app's start, as Android does it. */
    static MainActivity start() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Each test is a new process: the next one starts with fresh process-wide AndroidX state. */
    @After
    public void endProcess() {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry((ProcessLifecycleOwner) owner));
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
    }

    @Test
    public void startShowsTwoTabsOverThePager() {
        MainActivity activity = start();
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals(FLAG_SECURE, activity.getWindow().getAttributes().flags & FLAG_SECURE);
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.app_Tabs), tabs.getTabAt(0).getText());
        assertEquals("JNTUK", tabs.getTabAt(1).getText());
        String page = "android:switcher:" + R.id.pager + ":";
        assertTrue(activity.r().findFragmentByTag(page + 0) instanceof AdvancePagerFragment);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.r().findFragmentByTag(page + 1) instanceof JNTUK_Fragment_New);
    }

    @Test
    public void refusesRootedDevice() {
        PackageInfo rootManager = new PackageInfo();
        rootManager.packageName = bc.a_2.q[0];
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rootManager);
        MainActivity activity = start();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.App_Not_Supported), ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getPackageManager()).removePackage(rootManager.packageName);
        ShadowBuild.setTags("test-keys");
        assertTrue(start().isFinishing());
    }
}
