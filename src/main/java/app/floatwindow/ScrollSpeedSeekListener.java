/*
 * Seek bar listener that records the user-chosen scroll speed in DisplaySettings and, when the
 * drag ends, restarts scrolling from the top of the text.
 */
package app.floatwindow;

import android.widget.ScrollView;
import android.widget.SeekBar;

import app.settings.DisplaySettings;

public final class ScrollSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final FloatWindow window;

    public ScrollSpeedSeekListener(FloatWindow context) {
        window = context;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Values of 5 or below are dropped, so speed keeps its last value; dragging to 3
            // leaves a previous 20 in place.
            if (progress > 5) {
                DisplaySettings.speed = progress;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ScrollView slWord = window.wordScroll;
        // Reset to the top before startScrolling so scrolling restarts at the new speed from the
        // first line.
        slWord.scrollTo(0, 0);
        window.startScrolling();
    }
}
