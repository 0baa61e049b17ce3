/*
 * Shows or hides the settings panel on each click and reloads its controls from the shared
 * DisplaySettings values: the word size, transparency and speed seek bars and the mirror check
 * box. Each click also attaches new listeners to these controls, and they write the user's changes
 * back to DisplaySettings and to the shown text.
 */
package app.display.listeners;

import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import app.settings.DisplaySettings;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class SettingsInitListener implements View.OnClickListener {
    public final WordDisplayActivity activity;

    public SettingsInitListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }

    @Override
    public final void onClick(View view) {
        WordDisplayActivity wordDisplayActivity = this.activity;
        int i2 = WordDisplayActivity.DEFAULT_VALUE;
        View view2 = wordDisplayActivity.binding.settingContainerFl.getRoot();
        // A visibility of 0 is View.VISIBLE, so z is true when the panel is hidden or gone, and
        // the click shows it.
        boolean z = !(wordDisplayActivity.binding.settingContainerFl.getRoot().getVisibility() == 0);
        // Toggles the panel like SettingsToggleListener, then refills every control from DisplaySettings
        // on each click.
        view2.setVisibility(z ? View.VISIBLE : View.GONE);
        SeekBar seekBar = wordDisplayActivity.binding.settingContainerFl.sbWordSize;
        SeekBar seekBar2 = wordDisplayActivity.binding.settingContainerFl.sbWordTransparent;
        SeekBar seekBar3 = wordDisplayActivity.binding.settingContainerFl.sbSpeed;
        seekBar.setProgress(DisplaySettings.textSize);
        seekBar2.setProgress(DisplaySettings.alpha);
        seekBar3.setProgress(DisplaySettings.speed);
        // Maxima are set after the progress values, and setMax clamps progress above the new
        // maximum, so a stored speed of 40 would show as 30.
        seekBar.setMax(100);
        seekBar2.setMax(100);
        seekBar3.setMax(30);
        // setMin exists only from API 26, so on older devices the speed bar starts at 0;
        // SpeedSeekListener does not store values of 5 or below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar3.setMin(5);
        }
        wordDisplayActivity.binding.settingContainerFl.checkMirror.setChecked(DisplaySettings.mirrored);
        // The mirroring is applied directly because the new OverlayCheckedListener is attached
        // only after setChecked has run.
        wordDisplayActivity.setTextMirrored(DisplaySettings.mirrored);
        wordDisplayActivity.binding.settingContainerFl.checkMirror.setOnCheckedChangeListener(new OverlayCheckedListener(wordDisplayActivity));
        seekBar.setOnSeekBarChangeListener(new WordSizeSeekListener(wordDisplayActivity));
        seekBar2.setOnSeekBarChangeListener(new TransparencySeekListener(wordDisplayActivity));
        seekBar3.setOnSeekBarChangeListener(new SpeedSeekListener(wordDisplayActivity));
    }
}
