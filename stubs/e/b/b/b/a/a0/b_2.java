// Stand-in for Google Mobile Ads' RewardedInterstitialAd load callback (minified; a service, not rebuilt).
package e.b.b.b.a.a0;

import e.b.b.b.a.m;

public abstract class b_2 {
    /** Failed to load. */
    public void a(m loadAdError) {
    }

    /** Loaded; the ad is an e.b.b.b.a.a0.a. */
    public void b(Object ad) {
    }
}
