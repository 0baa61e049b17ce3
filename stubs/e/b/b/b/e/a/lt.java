// Stand-in for Google Mobile Ads' remote response info (minified; a service, not rebuilt): a placeholder
// ad comes from no mediation adapter.
package e.b.b.b.e.a;

import android.os.RemoteException;

public class lt {
    /** Mediation adapter class name. */
    public String b() throws RemoteException {
        return null;
    }
}
