/*
 * Builds a system picker intent for openable text content and starts it from the editor, expecting
 * the result under request code 2.
 */
package app.ui.word;

import android.content.Intent;
import android.view.View;

import com.privaria.prompter.ui.word.NewWordActivity;

/**
 * On the import button: lets the user pick a text file, whose text NewWordActivity.onActivityResult
 * reads for request code 2.
 */
public final class NewWordImportClickListener implements View.OnClickListener {
    public final NewWordActivity activity;

    public NewWordImportClickListener(NewWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("text/*");
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream, so the
        // returned URI can be read.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request codes belong to the calling activity, so this 2 does not collide with
        // MainActivity's EDIT_REQUEST.
        activity.startActivityForResult(intent, 2);
    }
}
