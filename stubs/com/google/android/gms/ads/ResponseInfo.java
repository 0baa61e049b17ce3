// Stand-in for Google Mobile Ads' ResponseInfo (a service, not rebuilt), with the minified members
// the native-ad handler z80 calls.
package com.google.android.gms.ads;

import e.b.b.b.e.a.lt;

public final class ResponseInfo {
    public final lt a_4;

    private ResponseInfo(lt delegate) {
        this.a_4 = delegate;
    }

    /** Null when the ad carries no response info. */
    public static ResponseInfo b(lt delegate) {
        return delegate == null ? null : new ResponseInfo(delegate);
    }
}
