/*
 * Lets the user write a new word or edit an existing one, and returns it to the caller. onCreate
 * reads an optional WordBean from the "word_key" extra, prefills the title and content fields, and
 * logs whether this is an add or an edit. The import and preview buttons delegate to listeners. A
 * result on request code 2 loads a chosen file's text into the content field. Choosing save in the
 * menu runs buildWord, puts the word back under the same "word_key" extra with RESULT_OK and
 * finishes.
 */
package com.privaria.prompter.ui.word;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.privaria.prompter.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventLogger;
import app.databinding.EditorBaseBinding;
import app.ui.word.NewWordImportClickListener;
import app.ui.word.NewWordNavigationClickListener;
import app.ui.word.NewWordPreviewClickListener;
import app.word.WordBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class NewWordActivity extends AppCompatActivity {
    public final static int UNSET = 0;
    public EditorBaseBinding binding;

    /**
     * Null in add mode; when set, its id is reused by buildWord so the saved word keeps the same
     * id.
     */
    public WordBean editedWord;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 2 with RESULT_OK, the same code this activity passes to
        // setResult when it saves.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The returned Intent may be null or carry no Uri, and in either case nothing is read
            // and the content field is untouched.
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            InputStream inputStream = null;
            BufferedReader bufferedReader = null;
            try {
                // Any failure, including a Uri that cannot be opened, lands in the catch block and
                // shows the import_failed toast; the field keeps its old text because setText only
                // runs after every line is read.
                inputStream = getContentResolver().openInputStream(uri);
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // readLine strips each terminator, so a file holding "a", CRLF, "b", LF becomes
                // "a\nb", with no trailing newline.
                while ((line = bufferedReader.readLine()) != null) {
                    // The file's line breaks are kept between its lines.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append('\n');
                    }
                    stringBuilder.append(line);
                }
                // Replaces the whole content rather than inserting at the cursor; the title field
                // is left as it was.
                binding.etContent.setText(stringBuilder.toString());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.import_failed, Toast.LENGTH_LONG).show();

            } finally {
                // Runs on success and failure alike, and either argument may still be null if
                // opening failed.
                closeQuietly(inputStream, bufferedReader);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_word_activity);
        // Titled before it becomes the action bar, so the activity's label does not replace the title.
        binding.toolbar.setTitle(R.string.new_word_title);
        getDelegate().setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new NewWordNavigationClickListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            Parcelable parcelableExtra = intent.getParcelableExtra("word_key");
            // An extra of any other type counts as no word, so the screen opens in add mode.
            editedWord = parcelableExtra instanceof WordBean ? (WordBean) parcelableExtra : null;
            // The event is logged only when the activity has an Intent.
            EventLogger.logEvent(editedWord == null ? "home_word_add" : "home_word_edit");

            if (editedWord != null) {
                binding.toolbar.setTitle(R.string.modify_word_title);
                binding.etTitle.setText(editedWord.title);
                binding.etContent.setText(editedWord.content);
            }
        }
        binding.importButton.setOnClickListener(new NewWordImportClickListener(this));
        binding.previewButton.setOnClickListener(new NewWordPreviewClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.word_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns null after showing a toast when either field is empty or null. Otherwise it builds a
     * fresh WordBean with the current time as its last value. Editing a word with id "17" keeps
     * "17", while a new word gets the current millisecond count as its id.
     */
    public final WordBean buildWord() {
        Editable etTitle = binding.etTitle.getText();
        String title = etTitle == null ? "" : etTitle.toString();

        Editable etContent = binding.etContent.getText();
        String content = etContent == null ? "" : etContent.toString();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
          Toast.makeText(this, getResources().getString(R.string.content_empty_tips), Toast.LENGTH_LONG).show();
          return null;
        }

        // An edited word whose id is null also gets a new id here, as if it were new.
        String id = editedWord == null ? null : editedWord.id;
        if (id == null) {
            id = String.valueOf(System.currentTimeMillis());
        }
        // The clock is read again here, so this value can be a little later than a freshly
        // generated id.
        return new WordBean(id, title, content, System.currentTimeMillis());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When buildWord returns null the activity stays open with the toast; other items go
        // straight to super.
        if (item.getItemId() == R.id.word_save) {
            WordBean word = buildWord();
            if (null != word) {
                EventLogger.logEvent("home_word_save");
                Intent intent = new Intent();
                intent.putExtra("word_key", word);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each close has its own try, so a failure closing the stream still lets the reader be closed,
     * and all exceptions are swallowed.
     */
    public final void closeQuietly(InputStream inputStream, BufferedReader bufferedReader) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            // ignore
        }

        try {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
