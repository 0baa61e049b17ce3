// Stand-in for Google Mobile Ads' AppOpenAd (a service, not rebuilt): a plain stand-in whose load
// answers at once and whose show reports the ad shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {
    private FullScreenContentCallback contentCallback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AppOpenAdLoadCallback callback) {
        // The callback runs before load returns; the library calls it back later, after a network
        // request.
        if (MobileAds.takeFailure()) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            callback.onAdLoaded(new AppOpenAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            // Dismissal is reported at once; with the library it comes only when the user closes
            // the ad.
            contentCallback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        /** The ad is an AppOpenAd. */
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
