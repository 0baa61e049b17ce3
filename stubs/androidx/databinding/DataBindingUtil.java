// Stand-in for AndroidX DataBindingUtil (databinding-runtime, an AAR not on the class path), under its
// real name for Kotlin callers; it hands on to the minified d.l.e_2 and ViewDataBinding.g, which bind
// through the app's layout-to-binding mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** Sets the activity's content view to layoutId and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return (T) d.l.e_2.d(activity, layoutId);
    }

    /** Inflates layoutId (attached to parent when asked) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return (T) ViewDataBinding.g(inflater, layoutId, parent, attachToParent, null);
    }
}
