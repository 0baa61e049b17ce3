// Stand-in for Google Mobile Ads' LoadAdError (minified; a service, not rebuilt): an AdError from a failed load.
package e.b.b.b.a;

public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
