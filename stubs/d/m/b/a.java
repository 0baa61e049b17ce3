// Stand-in for AndroidX BackStackRecord (FragmentTransaction, fragment, an AAR not on the class
// path), under its minified name: a framework FragmentTransaction.
package d.m.b;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

@SuppressWarnings("deprecation")
public class a {
    private final FragmentTransaction transaction;

    public a(r fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** Adds (op 1) or replaces with (op 2) the fragment in the container view. */
    public a f(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    /** Commits; the framework runs it on the main looper (at the latest when the activity starts). */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
