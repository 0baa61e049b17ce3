// Stand-in for AndroidX DataBinderMapper (minified d.l.c_2): layout id to binding. The app's own
// app.databinding.DataBinderMapperImpl fills it in.
package d.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class c_2 {
    /** The binding for a view inflated from layoutId, or null for a layout without one. */
    public abstract ViewDataBinding getDataBinder(d_2 component, View view, int layoutId);
}
