/*
 * Applies the user's drags on the word size seek bar: the progress is stored in
 * DisplaySettings.textSize and set as the word text size in sp. For example, progress 32 shows
 * 32sp text.
 */
package app.display.listeners;

import android.util.TypedValue;
import android.widget.SeekBar;

import app.settings.DisplaySettings;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class WordSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WordDisplayActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        // setProgress calls made from code pass false here and are skipped.
        if (z) {
            DisplaySettings.textSize = i2;
            this.activity.binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, i2);
        }
    }

    public WordSizeSeekListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
