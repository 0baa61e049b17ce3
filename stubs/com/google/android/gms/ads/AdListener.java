// Stand-in for Google Mobile Ads' AdListener (a service, not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only this callback exists; the library's AdListener also has onAdLoaded and others.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
