/*
 * Builds a word from the editor's fields and, when that succeeds, opens it in WordDisplayActivity.
 */
package app.ui.word;

import android.content.Intent;
import android.view.View;

import com.privaria.prompter.ui.WordDisplayActivity;
import com.privaria.prompter.ui.word.NewWordActivity;

import app.word.WordBean;

/**
 * On the preview button: shows the word being edited in page mode without saving it. buildWord
 * has already told the user when a field is empty.
 */
public final class NewWordPreviewClickListener implements View.OnClickListener {
    public final NewWordActivity activity;

    public NewWordPreviewClickListener(NewWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WordBean word = activity.buildWord();
        // A null word ends the click here, so the editor stays open unchanged.
        if (word != null) {
            // WordDisplayActivity reads this same "word_key" extra and shows an empty page if it
            // is absent.
            activity.startActivity(new Intent(activity, WordDisplayActivity.class).putExtra("word_key", word));
        }
    }
}
