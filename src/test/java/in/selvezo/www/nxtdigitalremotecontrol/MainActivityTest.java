package in.selvezo.www.nxtdigitalremotecontrol;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The app's start, as Android does it. */
    static MainActivity start() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTwoTabsOverThePager() {
        MainActivity activity = start();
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
}
