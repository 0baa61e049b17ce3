// Stand-in for Google Mobile Ads' LoadAdError (a service, not rebuilt): an AdError from a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
