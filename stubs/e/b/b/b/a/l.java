// Stand-in for Google Mobile Ads' FullScreenContentCallback (minified; a service, not rebuilt).
package e.b.b.b.a;

public abstract class l {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a adError) {
    }

    /** Shown. */
    public void c() {
    }
}
