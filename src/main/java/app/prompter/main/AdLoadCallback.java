/*
 * Load callback for app-open ads that stores a loaded ad on the activity and attaches a logging
 * full-screen callback to it, or clears the activity's ad when loading fails.
 */
package app.prompter.main;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.privaria.prompter.MainActivity;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object o) {
        // The loaded object must be an AppOpenAd, or this cast throws.
        AppOpenAd ad = (AppOpenAd) o;
        activity.fullScreenAd = ad;
        Log.i(activity.tag, "onAdLoaded");
        AppOpenAd loadedAd = activity.fullScreenAd;
        if (loadedAd != null) {
            // FullScreenContentCallback here is the same-package class that only logs, not the ads
            // SDK class of that name.
            loadedAd.setFullScreenContentCallback(new FullScreenContentCallback(activity));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(activity.tag, "onAdFailedToLoad");
        activity.fullScreenAd = null;
    }
}
