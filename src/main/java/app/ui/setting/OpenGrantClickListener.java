/*
 * Click handler that opens GrantOverlayPermissionActivity by passing an explicit intent to the
 * SettingFragment's host. Both requireContext and the mHost check need the fragment to be
 * attached.
 */
package app.ui.setting;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.privaria.prompter.ui.grant.GrantOverlayPermissionActivity;

import androidx.fragment.app.FragmentHostCallback;

import kotlin.jvm.internal.Intrinsics;

public final class OpenGrantClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public OpenGrantClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.requireContext(), GrantOverlayPermissionActivity.class);
        FragmentHostCallback host = fragment.mHost;
        if (host != null) {
            // Request code -1 starts the activity without asking for a result back.
            host.onStartActivityFromFragment(fragment, intent, -1, null);
            return;
        }
        // This is reached only when mHost is null.
        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
    }
}
