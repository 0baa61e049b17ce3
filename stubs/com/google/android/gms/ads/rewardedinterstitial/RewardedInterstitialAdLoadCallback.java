// Stand-in for Google Mobile Ads' RewardedInterstitialAd load callback (a service, not rebuilt).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** The ad is a RewardedInterstitialAd. */
    public void onAdLoaded(Object ad) {
    }
}
