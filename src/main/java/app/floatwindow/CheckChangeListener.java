package app.floatwindow;

import android.widget.CompoundButton;

import app.settings.DisplaySettings;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FloatWindow owner;

    public CheckChangeListener(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FloatWindow floatWindow = this.owner;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        // The state goes to the window and also to DisplaySettings.mirrored, which the settings panel
        // reads to preset this checkbox the next time it opens.
        floatWindow.setMirrored(isChecked);
        DisplaySettings.mirrored = isChecked;
    }
}
