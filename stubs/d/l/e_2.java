// Stand-in for AndroidX DataBindingUtil (minified d.l.e_2), used from Java: sets an activity's content
// view and binds it through the app's layout-to-binding mapper.
package d.l;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class e_2 {
    /** The mapper every binding is made through. */
    public static c_2 a = new app.databinding.DataBinderMapperImpl();

    /** setContentView: inflates layoutId into the activity and returns its binding. */
    public static ViewDataBinding d(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return a.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
