package in.selvezo.www.nxtdigitalremotecontrol;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;

import java.util.Map;

/** Adapter for requested events. */
public class AppOpenManager_LifecycleAdapter implements d_2 {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @Override
  public final void a(e_2.b_2 event,
      boolean onAny,
      w2.d_2 logger) {
    boolean hasLogger = logger != null;
    // Events flagged onAny are ignored; only ON_START is passed on.
    if (onAny) {
      return;
    }
    if (event ==e_2.b_2.ON_START) {
      if (hasLogger) {
        // Call onStart only once per event while the logger tracks the calls
        Map calledMethods = (Map) logger.q;
        // Bit 1 of the mask stored under "onStart" marks it as already called, so a second
        // dispatch with the same logger does not call it again.
        Integer previousMask = (Integer) calledMethods.get("onStart");
        int mask = previousMask != null ? previousMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        calledMethods.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
