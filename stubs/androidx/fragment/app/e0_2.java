package androidx.fragment.app;

/** Stands in for the minified FragmentPagerAdapter; hands on to AndroidX's. */
public abstract class e0_2 extends FragmentPagerAdapter {
    public e0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
