/*
 * Ads full-screen callback that only logs the show, dismiss and failure events under the
 * activity's tag and changes no state; its simple name matches the SDK class it extends, which is
 * why that class is written fully qualified.
 */
package app.prompter.main;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.privaria.prompter.MainActivity;

public final class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MainActivity activity;

    public FullScreenContentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i(activity.tag, "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(activity.tag, "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i(activity.tag, "onAdShowedFullScreenContent");
    }
}
