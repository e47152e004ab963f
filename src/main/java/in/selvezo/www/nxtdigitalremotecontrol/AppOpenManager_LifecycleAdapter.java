/*
 * Routes process lifecycle events to AppOpenManager. Only ON_START reaches its onStart, and calls
 * flagged onAny are ignored.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** Adapter for requested events. */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner source, Lifecycle.Event event,
      boolean onAny,
      MethodCallsLogger logger) {
    // A null logger means no duplicate-call tracking, so onStart runs directly.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // Every other event is dropped, which matches the single @OnLifecycleEvent method on
    // AppOpenManager.
    if (event == Lifecycle.Event.ON_START) {
      // Call onStart only once per event while the logger tracks the calls
      if (hasLogger && !logger.approveCall("onStart", 1)) {
        return;
      }
      appOpenManager.onStart();
    }
  }
}
