/*
 * Receives the Mobile Ads SDK's initialization-complete callback and ignores the reported status.
 * MainActivity passes an instance to MobileAds.initialize.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
  }
}
