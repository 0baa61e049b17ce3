// Stand-in for AndroidX DataBindingUtil (databinding-runtime, an AAR not on the class path): sets an
// activity's content view or inflates a layout, and binds it through the app's layout-to-binding
// mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The mapper every binding is made through. */
    public static final DataBinderMapper sMapper = new app.databinding.DataBinderMapperImpl();

    /** Sets the activity's content view to layoutId and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the last child of the content frame, with a null component. AndroidX binds
        // all of the content's new children when there are several and passes its default binding
        // component.
        return (T) sMapper.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Inflates layoutId (attached to parent when asked) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Passes a null component, where AndroidX passes the default component set through
        // setDefaultComponent.
        return (T) ViewDataBinding.g(inflater, layoutId, parent, attachToParent, null);
    }
}
