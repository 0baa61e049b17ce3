// Stand-in for AndroidX FragmentManager (fragment, an AAR not on the class path): the activity's
// framework FragmentManager, for the transactions of BackStackRecord.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
