/*
 * Handles a tap on the count-down control of WordDisplayActivity. A tap while the text scrolls
 * stops it. Otherwise, if no count-down is running, the count-down view is shown starting from 3,
 * and CountDownFinishListener is set to act when it ends.
 */
package app.display.listeners;

import android.os.Handler;
import android.view.View;

import com.privaria.prompter.ui.WordDisplayActivity;
import com.privaria.prompter.view.RecordCountDownView;

public final class CountDownClickListener implements View.OnClickListener {
    public final WordDisplayActivity activity;

    @Override
    public final void onClick(View view) {
        WordDisplayActivity wordDisplayActivity = this.activity;
        int i2 = WordDisplayActivity.DEFAULT_VALUE;
        if (wordDisplayActivity.isScrolling) {
            wordDisplayActivity.stopScrolling();
        } else if (!wordDisplayActivity.binding.countDownView.counting && !wordDisplayActivity.isScrolling) {
            RecordCountDownView recordCountDownView = wordDisplayActivity.binding.countDownView;
            recordCountDownView.setVisibility(View.VISIBLE);
            wordDisplayActivity.binding.countDownView.setCountDown(3);
            RecordCountDownView recordCountDownView2 = wordDisplayActivity.binding.countDownView;
            // The finish listener is attached before counting is set and the first tick is sent,
            // so this count-down's end reaches it.
            recordCountDownView2.listener = new CountDownFinishListener(wordDisplayActivity);
            recordCountDownView2.counting = true;
            // Kick off the count-down ticks with the current count.
            Handler handler = recordCountDownView2.handler;
            handler.sendMessage(handler.obtainMessage(1, recordCountDownView2.countDown, 0));
        }
    }

    public CountDownClickListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }
}
