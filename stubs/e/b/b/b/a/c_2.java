// Stand-in for Google Mobile Ads' AdListener (minified; a service, not rebuilt).
package e.b.b.b.a;

public abstract class c_2 {
    /** Failed to load. */
    public void c(m loadAdError) {
    }
}
