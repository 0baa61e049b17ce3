/*
 * Resolves a layout resource id to a new binding object by testing it against each known layout in
 * turn, so the first equal id decides the class. The same component and view go unchanged into the
 * chosen binding's constructor. Nothing is cached, so each call builds a fresh binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

import d.l.d_2;

/**
 * Maps each layout that has a binding to that binding's class. A layout with no binding gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(d_2 component, View view, int layoutId) {
        // The layouts and classes do not share a naming pattern: activity_main gives
        // AppBarMainBindingImpl and fragment_slideshow gives AboutVersionBinding. A new layout
        // therefore needs its own branch here.
        if (layoutId == R.layout.activity_main) {
            return new AppBarMainBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_grant_draw_overlay) {
            return new GrantOverlayBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_setting) {
            return new ToolbarBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_slideshow) {
            return new AboutVersionBinding(component, view);
        } else if (layoutId == R.layout.new_word_activity) {
            return new EditorBinding(component, view);
        } else if (layoutId == R.layout.txt_setting_float_view) {
            return new SettingsBinding(component, view);
        } else if (layoutId == R.layout.main_fragment) {
            return new MainFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.progress_list) {
            return new ProgressListBinding(component, view);
        } else if (layoutId == R.layout.note_item) {
            return new NoteItemBinding(component, view);
        } else if (layoutId == R.layout.native_ad_item) {
            return new NativeAdItemBinding(component, view);
        } else if (layoutId == R.layout.rating_dialog) {
            return new RatingDialogBindingImpl(component, view);
        }
        return null;
    }
}
