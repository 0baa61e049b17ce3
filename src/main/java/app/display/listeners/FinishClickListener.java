/*
 * Closes WordDisplayActivity when the view this listener is set on is clicked, by calling finish
 * on the activity passed to the constructor.
 */
package app.display.listeners;

import android.view.View;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final WordDisplayActivity activity;

    @Override
    public final void onClick(View view) {
        WordDisplayActivity wordDisplayActivity = this.activity;
        int i2 = WordDisplayActivity.DEFAULT_VALUE;
        wordDisplayActivity.finish();
    }

    public FinishClickListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }
}
