/*
 * Fragment showing the app version and a row that leads to the overlay permission screen.
 * onCreateView inflates the binding and returns its root. onViewCreated sets the row's visibility
 * from the float-window check, attaches OpenGrantClickListener to that row and writes the version
 * text. O() clears the binding. Views are reached only through binding, which holds a value
 * between inflation and O().
 */
package app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.privaria.prompter.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AboutVersionBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import shared.util.CommonUtils;

public final class SettingFragment extends Fragment {
    public static final int defaultRequestCode = 0;
    /**
     * This field is set in onCreateView and cleared in O(), so it is null before the view exists
     * and after teardown, and view code must null-check it.
     */
    public AboutVersionBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // ViewModelProvider(this) scopes the SettingViewModel to this fragment, so it lasts
        // through configuration changes while the fragment does.
        ViewModel model = new ViewModelProvider(this).get(SettingViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(SettingViewModel::class.java)");
        SettingViewModel settingViewModel = (SettingViewModel) model;
        AboutVersionBaseBinding inflate = (AboutVersionBaseBinding) ViewDataBinding.g(layoutInflater, R.layout.fragment_slideshow, viewGroup, false, null);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        View root = inflate.k;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void O() {
        // Setting mCalled satisfies the Fragment check that this lifecycle callback ran, and
        // clearing binding lets go of the inflated views.
        this.mCalled = true;
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        LinearLayout linearLayout = null;
        Intrinsics.checkNotNullParameter(view, "view");
        AboutVersionBaseBinding aboutVersionBaseBinding = this.binding;
        if (aboutVersionBaseBinding != null) {
            linearLayout = aboutVersionBaseBinding.floatOpenLayout;
        }
        if (linearLayout != null) {
            Context context = getContext();
            // The row is VISIBLE unless the check returns true, in which case it is GONE.
            // A missing context also leaves it visible. The check only reads the permission; it does
            // not open the grant screen.
            linearLayout.setVisibility(Intrinsics.areEqual(context == null ? null : Boolean.valueOf(CommonUtils.canShowFloatWindow(context, false)), Boolean.TRUE) ^ true ? View.VISIBLE : View.GONE);
        }
        AboutVersionBaseBinding aboutVersionBaseBinding2 = this.binding;
        if (aboutVersionBaseBinding2 != null) {
            // The click listener is attached whether or not the row was hidden above.
            LinearLayout container = aboutVersionBaseBinding2.floatOpenLayout;
            if (container != null) {
                container.setOnClickListener(new OpenGrantClickListener(this));
            }
        }
        AboutVersionBaseBinding aboutVersionBaseBinding3 = this.binding;
        TextView textView = aboutVersionBaseBinding3 == null ? null : aboutVersionBaseBinding3.versionText;
        if (textView != null) {
            // The version shown is a fixed string, so a change to the app's version does not
            // update this text.
            textView.setText("1.3.0");
        }
    }
}
