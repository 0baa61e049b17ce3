// Stand-in for AndroidX BackStackRecord (FragmentTransaction, fragment, an AAR not on the class
// path): a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

@SuppressWarnings("deprecation")
public class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** Adds (op 1) or replaces with (op 2) the fragment in the container view. */
    public BackStackRecord doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        // Every op but 2 adds here; AndroidX records the given op code as is.
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    /** Commits; the framework runs it on the main looper (at the latest when the activity starts). */
    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
