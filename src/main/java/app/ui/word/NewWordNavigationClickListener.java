/*
 * Closes the editor activity when the toolbar's navigation is clicked.
 */
package app.ui.word;

import android.view.View;

import com.privaria.prompter.ui.word.NewWordActivity;

/**
 * The toolbar's navigation leaves the editor without saving.
 */
public final class NewWordNavigationClickListener implements View.OnClickListener {
    public final NewWordActivity activity;

    public NewWordNavigationClickListener(NewWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unless a result was set earlier, the caller gets RESULT_CANCELED, and
        // MainActivity.onActivityResult then stores nothing.
        activity.finish();
    }
}
