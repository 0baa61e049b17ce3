/*
 * Stores the speed the user drags on the speed seek bar in DisplaySettings.speed. When the drag
 * ends, it scrolls the word view back to the top and starts scrolling.
 */
package app.display.listeners;

import android.widget.SeekBar;

import app.settings.DisplaySettings;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WordDisplayActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        // Changes made from code are skipped, and values of 5 or less are not stored, so a drag to
        // 5 keeps the previous speed.
        if (z && i2 > 5) {
            DisplaySettings.speed = i2;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public SpeedSeekListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.binding.slWord.scrollTo(0, 0);
        this.activity.startScrolling();
    }
}
