/*
 * Full-screen callback for app-open ads that keeps the manager's showing flag in step with the ad
 * on screen; when the ad is dismissed it drops the used ad and asks the manager to load another.
 */
package app.prompter.ad;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privaria.prompter.ad.AppOpenManager;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Ad dismissed: clear the reference, reset the flag and load the next one.
        manager.loadedAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }
}
