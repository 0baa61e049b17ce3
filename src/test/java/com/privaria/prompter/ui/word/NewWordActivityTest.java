/*
 * Tests the WordBean editor as MainActivity starts it in add or edit mode. It covers the toolbar
 * title, the analytics events logged, the toast when the title or content is empty, and saving the
 * word back as a result under word_key. It also covers importing a picked text file, previewing in
 * WordDisplayActivity without saving, and leaving through the toolbar's navigation button with a
 * cancelled result. Analytics events are read from the log lines under the FirebaseAnalytics tag.
 */
package com.privaria.prompter.ui.word;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.privaria.prompter.MainActivity;
import com.privaria.prompter.R;
import com.privaria.prompter.ui.WordDisplayActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.word.WordBean;

@RunWith(RobolectricTestRunner.class)
public class NewWordActivityTest {
    /**
     * True when a log line for the named analytics event was written under the FirebaseAnalytics
     * tag.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("logEvent: " + event));
    }

    // The editor as MainActivity opens it: "add" from the add button, "edit" with the word.
    private static NewWordActivity open(WordBean edited) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Add mode comes from the add button. Edit mode comes from MainActivity.openWordPage with
        // the word.
        if (edited == null) main.findViewById(R.id.btAdd).performClick();
        else main.openWordPage("edit", edited);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // MainActivity must use request code 1 for add and 2 for edit.
        assertEquals(edited == null ? 1 : 2, started.requestCode);
        shadowOf(main).clearNextStartedActivities();
        // The editor is built from MainActivity's own intent, so the mode and word extras come
        // from the real caller.
        NewWordActivity a = Robolectric.buildActivity(NewWordActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void fill(NewWordActivity a, String title, String content) {
        a.binding.etTitle.setText(title);
        a.binding.etContent.setText(content);
    }

    private static WordBean savedWord(NewWordActivity a) {
        // Save is a menu item. Tapping it must finish the editor with RESULT_OK, log
        // home_word_save and return the word under word_key.
        shadowOf(a).clickMenuItem(R.id.word_save);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(logged("home_word_save"));
        return shadowOf(a).getResultIntent().getParcelableExtra("word_key");
    }

    @Test
    public void newWordIsSavedAndHandedBack() {
        NewWordActivity a = open(null);
        assertEquals("New word", a.binding.toolbar.getTitle().toString());
        assertNotNull(a.binding.toolbar.getMenu().findItem(R.id.word_save));
        assertTrue(logged("home_word_add"));
        fill(a, "Speech", "Good evening");
        WordBean w = savedWord(a);
        assertEquals("Speech", w.title);
        assertEquals("Good evening", w.content);
    }

    @Test
    public void saveWithEmptyTitleOrContentShowsTipAndStays() {
        NewWordActivity a = open(null);
        // Each pair leaves one field empty. Both must give the same toast and keep the editor
        // open.
        for (String[] f : new String[][]{{"", "Good evening"}, {"Speech", ""}}) {
            // Clears earlier toasts, so the check sees only the one from this attempt.
            ShadowToast.reset();
            fill(a, f[0], f[1]);
            shadowOf(a).clickMenuItem(R.id.word_save);
            assertEquals("Title and content must not be empty", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
        }
        // No refused save may log the save event.
        assertFalse(logged("home_word_save"));
    }

    @Test
    public void editShowsTheWordAndSavingKeepsItsId() {
        NewWordActivity a = open(new WordBean("42", "Speech", "Good evening", 5L));
        assertEquals("Edit word", a.binding.toolbar.getTitle().toString());
        assertEquals("Speech", a.binding.etTitle.getText().toString());
        assertEquals("Good evening", a.binding.etContent.getText().toString());
        assertTrue(logged("home_word_edit"));
        a.binding.etContent.setText("Good night");
        WordBean w = savedWord(a);
        // The edited word must keep id 42 while its content changes.
        assertEquals("42", w.id);
        assertEquals("Good night", w.content);
    }

    @Test
    public void importFillsContentWithThePickedTextFile() {
        NewWordActivity a = open(null);
        a.findViewById(R.id.import_btn).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The file picker must be a GET_CONTENT request started for result with request code 2.
        assertEquals(2, pick.requestCode);
        Uri uri = Uri.parse("content://files/speech.txt");
        // Registers the bytes the shadow content resolver returns for this URI, so the editor
        // reads them when the picker's result arrives.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("Ladies and gentlemen,\ngood evening".getBytes()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The file's whole text, newline included, must replace the content field.
        assertEquals("Ladies and gentlemen,\ngood evening", a.binding.etContent.getText().toString());
    }

    @Test
    public void previewShowsTheWordInPageModeWithoutSaving() {
        NewWordActivity a = open(null);
        a.binding.etTitle.setText("Speech");
        // Preview with only a title must give the empty-field toast and start nothing.
        a.findViewById(R.id.preview_btn).performClick();
        assertEquals("Title and content must not be empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.binding.etContent.setText("Good evening");
        a.findViewById(R.id.preview_btn).performClick();
        // With both fields filled, preview must start WordDisplayActivity with the unsaved word,
        // keep the editor open and log no save.
        Intent shown = shadowOf(a).getNextStartedActivity();
        assertEquals(WordDisplayActivity.class.getName(), shown.getComponent().getClassName());
        WordBean w = shown.getParcelableExtra("word_key");
        assertEquals("Good evening", w.content);
        assertFalse(a.isFinishing());
        assertFalse(logged("home_word_save"));
    }

    @Test
    public void toolbarNavigationLeavesWithoutSaving() {
        NewWordActivity a = open(null);
        fill(a, "Speech", "Good evening");
        Toolbar bar = a.binding.toolbar;
        // Finds the navigation button among the toolbar's children by its Back content description
        // and taps it.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof ImageButton && "Back".contentEquals(v.getContentDescription())) v.performClick();
        }
        assertTrue(a.isFinishing());
        // The result must be RESULT_CANCELED, the default when nothing is set, so the filled
        // fields are not handed back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
