/*
 * Seek bar listener that turns user-driven progress into the floating window's text alpha and
 * stores it in DisplaySettings, so windows built later start with the same value.
 */
package app.floatwindow;

import android.widget.SeekBar;
import android.widget.TextView;

import app.settings.DisplaySettings;

public final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final FloatWindow window;

    public AlphaSeekListener(FloatWindow context) {
        window = context;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            DisplaySettings.alpha = progress;
            final TextView tvWord = window.wordView;
            // Progress is divided by 100, so progress 80 gives alpha 0.8f; changes made from code
            // are skipped by the fromUser check.
            tvWord.setAlpha(progress / 100.0f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
