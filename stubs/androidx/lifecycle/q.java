package androidx.lifecycle;

/** Stands in for the minified ProcessLifecycleOwner: y is its instance, v its lifecycle. */
public final class q {
    public static final q y = new q();
    public final e_2 v = new e_2();
}
