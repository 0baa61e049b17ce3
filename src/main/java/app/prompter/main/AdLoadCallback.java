package app.prompter.main;

import android.util.Log;

import com.privaria.prompter.MainActivity;

import e.b.b.b.a.m;

public final class AdLoadCallback extends e.b.b.b.a.f0.b_2 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        // The loaded object must be an e.b.b.b.a.f0.a, or this cast throws.
        e.b.b.b.a.f0.a ad = (e.b.b.b.a.f0.a) o;
        activity.fullScreenAd = ad;
        Log.i(activity.tag, "onAdLoaded");
        e.b.b.b.a.f0.a loadedAd = activity.fullScreenAd;
        if (loadedAd != null) {
            // The content callback is attached only after a successful load; a failed load leaves
            // fullScreenAd null.
            loadedAd.a(new FullScreenContentCallback(activity));
        }
    }

    @Override
    public void a(m loadAdError) {
        Log.e(activity.tag, "onAdFailedToLoad");
        activity.fullScreenAd = null;
    }
}
