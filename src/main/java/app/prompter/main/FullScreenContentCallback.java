package app.prompter.main;

import android.util.Log;

import com.privaria.prompter.MainActivity;

import e.b.b.b.a.l;

/**
 * Every event is only logged; no activity field is cleared or reloaded here.
 */
public final class FullScreenContentCallback extends l {
    public final MainActivity activity;

    public FullScreenContentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.i(activity.tag, "onAdDismissedFullScreenContent");
    }

    @Override
    public void b(e.b.b.b.a.a adError) {
        Log.e(activity.tag, "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void c() {
        Log.i(activity.tag, "onAdShowedFullScreenContent");
    }
}
