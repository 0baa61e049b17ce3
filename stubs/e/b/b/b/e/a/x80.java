// Stand-in for Google Mobile Ads' NativeAd implementation (minified; a service, not rebuilt): wraps the
// remote ad, as z80.kt reads it.
package e.b.b.b.e.a;

public class x80 extends com.google.android.gms.ads.nativead.NativeAd {
    /** The remote ad, read for every text. */
    public final uz a_4;
    /** Icon, null when the ad has none. */
    public final w80 c;

    public x80(uz ad) {
        this.a_4 = ad;
        this.c = ad.icon();
    }
}
