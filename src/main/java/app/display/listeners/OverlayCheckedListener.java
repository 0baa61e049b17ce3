package app.display.listeners;

import android.widget.CompoundButton;

import app.settings.DisplaySettings;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class OverlayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WordDisplayActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WordDisplayActivity wordDisplayActivity = this.activity;
        int i2 = WordDisplayActivity.DEFAULT_VALUE;
        // The switch state is applied to the text mirroring and kept in DisplaySettings.mirrored, which
        // SettingsInitListener reads to preset the box on the next tap.
        wordDisplayActivity.setTextMirrored(z);
        DisplaySettings.mirrored = z;
    }

    public OverlayCheckedListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }
}
