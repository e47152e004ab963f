package androidx.lifecycle;

/**
 * Stands in for the minified Lifecycle of the process: a(observer) adds the observer to
 * androidx.lifecycle's ProcessLifecycleOwner through its generated *_LifecycleAdapter.
 */
public final class e_2 {
    /** Stands in for the minified Lifecycle.Event. */
    public enum b_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public void a(h_2 observer) {
        d_2 adapter;
        try {
            adapter = (d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            b_2 processEvent = b_2.valueOf(event.name());
            w2.d_2 logger = new w2.d_2();
            adapter.a(processEvent, false, logger);
            adapter.a(processEvent, true, logger);
        });
    }
}
