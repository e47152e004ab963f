package androidx.lifecycle;

/** Stands in for the minified LifecycleObserver. */
public interface h_2 {
}
