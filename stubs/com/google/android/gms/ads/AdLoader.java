// Stand-in for Google Mobile Ads' AdLoader (a service, not rebuilt): a plain stand-in whose load
// answers at once, handing a placeholder native ad to the listener wrapper z80 as the real loader does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import e.b.b.b.e.a.lz;
import e.b.b.b.e.a.uz;
import e.b.b.b.e.a.z80;

public class AdLoader {
    /**
     * Remote loader: c.g() says whether a load is in progress.
     */
    public final LoadState c = new LoadState();
    private final lz nativeAdLoaded;
    private final AdListener adListener;

    private AdLoader(lz nativeAdLoaded, AdListener adListener) {
        this.nativeAdLoaded = nativeAdLoaded;
        this.adListener = adListener;
    }

    /**
     * Takes no AdRequest and answers before returning, where the library's loadAd answers later
     * through its callbacks.
     */
    public void loadAd() {
        c.loading = true;
        boolean fail = MobileAds.takeFailure();
        // The load is over before anyone hears of it, so the listeners see g() == false.
        c.loading = false;
        if (fail) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        } else if (nativeAdLoaded != null) {
            nativeAdLoaded.V2(new uz());
        }
    }

    public static final class LoadState {
        private boolean loading;

        public boolean g() throws RemoteException {
            return loading;
        }
    }

    public static final class Builder {
        private lz nativeAdLoaded;
        private AdListener adListener;

        /**
         * Both arguments are ignored; the library's builder keeps them for the load.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            // Like the real builder, the listener is wrapped in z80, which binds the ad it is given.
            nativeAdLoaded = new z80(listener);
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdLoaded, adListener);
        }
    }
}
