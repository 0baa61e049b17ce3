// Stand-in for Google Mobile Ads' NativeAd (a service, not rebuilt), with its OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** The native-ad-loaded listener; its callback is z80.V2, so it declares nothing here. */
    public interface OnNativeAdLoadedListener {
    }
}
