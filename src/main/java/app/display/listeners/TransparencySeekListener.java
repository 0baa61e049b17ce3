/*
 * Applies the user's drags on the transparency seek bar at once: the progress is stored in
 * DisplaySettings.alpha and, divided by 100, becomes the word view's alpha.
 */
package app.display.listeners;

import android.widget.SeekBar;

import app.settings.DisplaySettings;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WordDisplayActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        if (z) {
            DisplaySettings.alpha = i2;
            // For example, progress 40 gives alpha 0.4, and progress 100 makes the text fully
            // opaque.
            this.activity.binding.tvWord.setAlpha(((float) i2) / 100.0f);
        }
    }

    public TransparencySeekListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
