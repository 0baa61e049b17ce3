// Stand-in for Google Mobile Ads' client logging helper (minified; a service, not rebuilt): writes to the log.
package e.b.b.b.b.l;

import android.util.Log;

public final class a {
    public static void v3(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void e3(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
