/*
 * When the countdown ends, toggles the floating window between scrolling and stopped, then hides
 * the countdown view.
 */
package app.floatwindow;

import android.view.View;

import com.privaria.prompter.view.RecordCountDownView;

/**
 * 倒计时 ok
 */
public final class CountDownFinishListener implements RecordCountDownView.CountDownCallback {

    public final FloatWindow window;
    public final RecordCountDownView countDownView;

    public CountDownFinishListener(FloatWindow window, RecordCountDownView countDownView) {
        this.window = window;
        this.countDownView = countDownView;
    }

    @Override
    public void onCountDownFinished() {
        if (window.scrolling) {
            window.stop();
        } else {
            window.startScrolling();
        }
        // Hiding follows the toggle in both branches, so the countdown disappears whichever state
        // the window ends in.
        countDownView.setVisibility(View.GONE);
    }
}
