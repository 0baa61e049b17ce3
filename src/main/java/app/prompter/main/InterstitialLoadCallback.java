/*
 * Load callback for rewarded interstitial ads that puts a loaded ad on the activity or, after a
 * failure, logs the SDK's message and clears the activity's ad.
 */
package app.prompter.main;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.privaria.prompter.MainActivity;

public final class InterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d(activity.tag, adError.getMessage());
        // The ad is cleared on failure so that an ad from an earlier load is not left on the
        // activity after a later load fails.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object o) {
        // The loaded object must be a RewardedInterstitialAd, or this cast throws ClassCastException.
        RewardedInterstitialAd interstitialAd = (RewardedInterstitialAd) o;
        Log.d(activity.tag, "Ad was loaded.");
        activity.interstitialAd = interstitialAd;
    }
}
