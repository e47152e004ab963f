package com.google.android.gms.ads.initialization;

/** Plain stand-in for the ad SDK's initialisation status: there are no adapters to report. */
public interface InitializationStatus {
}
