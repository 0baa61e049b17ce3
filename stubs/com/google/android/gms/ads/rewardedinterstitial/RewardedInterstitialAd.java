// Stand-in for Google Mobile Ads' RewardedInterstitialAd (a service, not rebuilt): a plain
// stand-in whose load answers at once and whose show logs the ad shown and dismissed, then hands the
// listener a reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {
    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, RewardedInterstitialAdLoadCallback callback) {
        if (MobileAds.takeFailure()) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            callback.onAdLoaded(new RewardedInterstitialAd());
        }
    }

    /**
     * The listener is always given a reward of fixed amount and type, while the library grants one
     * only when earned, with the ad unit's values.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("Ads", "onAdShowedFullScreenContent");
        Log.i("Ads", "onAdDismissedFullScreenContent");
        listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        });
    }
}
