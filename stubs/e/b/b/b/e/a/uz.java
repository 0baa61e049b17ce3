// Stand-in for Google Mobile Ads' remote native ad (minified; a service, not rebuilt): a plain placeholder
// ad with fixed texts and a plain color icon.
package e.b.b.b.e.a;

import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

public class uz {
    /** Response info. */
    public lt A() throws RemoteException {
        return new lt();
    }

    /** Headline. */
    public String b() throws RemoteException {
        return "Placeholder ad";
    }

    /** Headline as read under Facebook mediation. */
    public String h() throws RemoteException {
        return "Placeholder ad";
    }

    /** Body. */
    public String g() throws RemoteException {
        return "An ad would appear here.";
    }

    /** Call to action. */
    public String j() throws RemoteException {
        return "Learn more";
    }

    public w80 icon() {
        return new w80(new ColorDrawable(0xFF9E9E9E));
    }
}
