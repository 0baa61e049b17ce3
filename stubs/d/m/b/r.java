// Stand-in for AndroidX FragmentManager (fragment, an AAR not on the class path), under its minified
// name: the activity's framework FragmentManager, for the transactions of d.m.b.a.
package d.m.b;

import android.app.FragmentManager;

@SuppressWarnings("deprecation")
public class r {
    final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }
}
