/*
 * Shows the settings panel when it is hidden or gone, and hides it with GONE when it is visible.
 * Unlike SettingsInitListener, it leaves the controls and their listeners unchanged.
 */
package app.display.listeners;

import android.view.View;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class SettingsToggleListener implements View.OnClickListener {
    public final WordDisplayActivity activity;

    @Override
    public final void onClick(View view) {
        WordDisplayActivity wordDisplayActivity = this.activity;
        int i2 = WordDisplayActivity.DEFAULT_VALUE;
        View view2 = wordDisplayActivity.binding.settingContainerFl.getRoot();
        // Visibility 0 is View.VISIBLE, so z is true unless the panel is currently shown.
        boolean z = !(wordDisplayActivity.binding.settingContainerFl.getRoot().getVisibility() == 0);
        view2.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public SettingsToggleListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }
}
