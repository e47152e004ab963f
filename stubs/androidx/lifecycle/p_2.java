package androidx.lifecycle;

/** Stands in for the minified OnLifecycleEvent annotation. */
public @interface p_2 {
    e_2.b_2 value();
}
