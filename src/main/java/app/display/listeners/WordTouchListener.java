/*
 * Stops the scrolling text when the word view is pressed. Only ACTION_DOWN (action 0) is handled
 * and consumed, even when nothing is scrolling.
 */
package app.display.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class WordTouchListener implements View.OnTouchListener {
    public final WordDisplayActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        WordDisplayActivity wordDisplayActivity = this.activity;
        int i2 = WordDisplayActivity.DEFAULT_VALUE;
        // Every other action returns false, leaving it to the view's default handling.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        if (wordDisplayActivity.isScrolling) {
            wordDisplayActivity.stopScrolling();
        }
        return true;
    }

    public WordTouchListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }
}
