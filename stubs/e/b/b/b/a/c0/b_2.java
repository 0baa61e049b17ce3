// Stand-in for Google Mobile Ads' NativeAd (minified; a service, not rebuilt), with its
// OnNativeAdLoadedListener as the nested c_2.
package e.b.b.b.a.c0;

public abstract class b_2 {
    /** The native-ad-loaded listener; its callback is z80.V2, so it declares nothing here. */
    public interface c_2 {
    }
}
