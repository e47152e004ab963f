package androidx.lifecycle;

/** Stands in for the minified GeneratedAdapter of an observer's *_LifecycleAdapter. */
public interface d_2 {
    void a(e_2.b_2 event, boolean onAny, w2.d_2 logger);
}
