// Stand-in for AndroidX DataBinderMapper (databinding-runtime, an AAR not on the class path): layout
// id to binding. The app's own
// app.databinding.DataBinderMapperImpl fills it in.
package androidx.databinding;

import android.view.View;

/**
 * Only the single-view getDataBinder is declared in this stub. AndroidX's mapper also declares a
 * View-array overload, getLayoutId and convertBrIdToString.
 */
public abstract class DataBinderMapper {
    /** The binding for a view inflated from layoutId, or null for a layout without one. */
    public abstract ViewDataBinding getDataBinder(d.l.d_2 component, View view, int layoutId);
}
