/*
 * Click listener that asks the activity it holds to open the word page in add mode with no word
 * passed.
 */
package app.prompter.main;

import android.view.View;

import com.privaria.prompter.MainActivity;

public final class AddClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        activity.openWordPage("add", null);
    }

    public AddClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
