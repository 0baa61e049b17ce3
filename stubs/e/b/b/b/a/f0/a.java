// Stand-in for Google Mobile Ads' AppOpenAd (minified; a service, not rebuilt): a plain stand-in whose load
// answers at once and whose show reports the ad shown, then dismissed.
package e.b.b.b.a.f0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import e.b.b.b.a.l;
import e.b.b.b.a.m;

public class a {
    private l contentCallback;

    private a() {
    }

    public static void load(Context context, String adUnitId, b_2 callback) {
        if (MobileAds.takeFailure()) {
            callback.a(new m(3, "No fill."));
        } else {
            callback.b(new a());
        }
    }

    /** Sets the full-screen content callback. */
    public void a(l callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.c();
            contentCallback.a();
        }
    }
}
