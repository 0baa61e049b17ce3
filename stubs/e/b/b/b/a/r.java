// Stand-in for Google Mobile Ads' ResponseInfo (minified; a service, not rebuilt).
package e.b.b.b.a;

import e.b.b.b.e.a.lt;

public final class r {
    public final lt a_4;

    private r(lt delegate) {
        this.a_4 = delegate;
    }

    /** Null when the ad carries no response info. */
    public static r b(lt delegate) {
        return delegate == null ? null : new r(delegate);
    }
}
