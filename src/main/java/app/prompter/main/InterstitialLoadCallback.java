package app.prompter.main;

import android.util.Log;

import com.privaria.prompter.MainActivity;

import e.b.b.b.a.m;

public final class InterstitialLoadCallback extends e.b.b.b.a.a0.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m adError) {
        Log.d(activity.tag, adError.b);
        // Failure clears the field, so interstitialAd must be null-checked before any show.
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        // The loaded object must be an e.b.b.b.a.a0.a, or this cast throws ClassCastException.
        e.b.b.b.a.a0.a interstitialAd = (e.b.b.b.a.a0.a) o;
        Log.d(activity.tag, "Ad was loaded.");
        activity.interstitialAd = interstitialAd;
    }
}
