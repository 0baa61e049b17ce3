// Stand-in for Google Mobile Ads' MobileAds (a service, not rebuilt): a plain stand-in with a test hook.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Test hook: when set, the next ad load of any type fails with a LoadAdError, and the flag
     * clears itself. Only tests set it.
     */
    public static boolean failNextLoad;

    /** Whether this load is to fail; the hook is used up by the load that reads it. */
    public static boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    public static void initialize(Context context) {
        // Nothing to start: every load answers at once with a placeholder ad.
    }
}
