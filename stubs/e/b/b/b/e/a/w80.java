// Stand-in for Google Mobile Ads' NativeAd.Image implementation (minified; a service, not rebuilt).
package e.b.b.b.e.a;

import android.graphics.drawable.Drawable;

public class w80 {
    public final Drawable b;

    public w80(Drawable drawable) {
        this.b = drawable;
    }
}
