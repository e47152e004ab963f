package in.selvezo.www.nxtdigitalremotecontrol;

import w4.b_2;

/**
 * Passed to MobileAds at start-up; nothing waits on it and it does nothing.
 */
public final class AdsInitListener implements b_2 {

  @Override
  public final void a() {
  }
}
