// Stand-in for Google Mobile Ads' AppOpenAd load callback (minified; a service, not rebuilt).
package e.b.b.b.a.f0;

import e.b.b.b.a.m;

public abstract class b_2 {
    /** Loaded; the ad is an e.b.b.b.a.f0.a. */
    public void b(Object ad) {
    }

    /** Failed to load. */
    public void a(m loadAdError) {
    }
}
