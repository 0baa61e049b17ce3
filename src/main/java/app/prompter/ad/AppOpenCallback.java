package app.prompter.ad;

import com.privaria.prompter.ad.AppOpenManager;

import e.b.b.b.a.l;

public final class AppOpenCallback extends l {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
        // Set when the ad appears, so the manager knows an ad is on screen.
        manager.isShowingAd = true;
    }

    /**
     * A show failure leaves loadedAd and isShowingAd as they were.
     */
    @Override
    public void b(e.b.b.b.a.a error) {
    }

    @Override
    public void a() {
        // Ad dismissed: clear the reference, reset the flag and load the next one.
        manager.loadedAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }
}
