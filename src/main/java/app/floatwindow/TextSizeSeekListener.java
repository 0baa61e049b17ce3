/*
 * Seek bar listener that applies user-chosen progress as the floating word view's text size in sp
 * and stores it in DisplaySettings for windows built later.
 */
package app.floatwindow;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import app.settings.DisplaySettings;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatWindow window;

    public TextSizeSeekListener(FloatWindow context) {
        window = context;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            DisplaySettings.textSize = progress;
            final TextView tvWord = window.wordView;
            // Progress is used as sp with no scaling or clamp, so progress 24 gives 24sp; only the
            // seek bar's own range limits the size.
            tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
