/*
 * Holds a HomeFragment and an ad container ViewGroup, both given through the constructor, for use
 * as a native-ad-loaded listener.
 */
package app.ui.home;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.privaria.prompter.ui.home.HomeFragment;

public final class HomeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final HomeFragment fragment;
    public final ViewGroup adContainer;

    public HomeAdBinder(HomeFragment fragment, ViewGroup viewGroup) {
        this.fragment = fragment;
        this.adContainer = viewGroup;
    }
}
