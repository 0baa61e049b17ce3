// Stand-in for Google Mobile Ads' AdError (minified; a service, not rebuilt): a plain code and message.
package e.b.b.b.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
