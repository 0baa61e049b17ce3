/*
 * Runs when the count-down view reports its end. It flips the scrolling state of
 * WordDisplayActivity, then hides the count-down view with GONE.
 */
package app.display.listeners;

import android.view.View;

import com.privaria.prompter.ui.WordDisplayActivity;
import com.privaria.prompter.view.RecordCountDownView;

public final class CountDownFinishListener implements RecordCountDownView.CountDownCallback {
    public final WordDisplayActivity activity;

    @Override
    public void onCountDownFinished() {
        WordDisplayActivity wordDisplayActivity = this.activity;
        // The state is read again here because scrolling can start during the count-down, e.g.
        // from SpeedSeekListener.
        if (wordDisplayActivity.isScrolling) {
            wordDisplayActivity.stopScrolling();
        } else {
            wordDisplayActivity.startScrolling();
        }
        RecordCountDownView recordCountDownView = this.activity.binding.countDownView;
        recordCountDownView.setVisibility(View.GONE);
    }

    public CountDownFinishListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }
}
