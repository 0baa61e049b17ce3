/*
 * Exercises the main screen's word list end to end against the real database. Words are seeded
 * through the app's DAO, the activity is started, and what the RecyclerView shows is compared with
 * what the wordBean table holds. rows reads the list as a user sees it, while stored queries the
 * table directly. Adds go through the btAdd editor result, edits and deletes go through the card
 * click and the flMore popup menu, and settle lets database work finish before each check.
 */
package com.privaria.prompter;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.privaria.prompter.db.AppDatabase;
import com.privaria.prompter.ui.word.NewWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.prompter.main.PrompterViewModel;
import app.word.WordBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The word jobs of the main screen, from MainActivity, over the real SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {
    /**
     * The create times 1000 < 2000 < 3000 fix the newest-first order C, B, A whatever the seeding
     * order; word derives the id "id-X" and the lowercase content, so C's content is "c".
     */
    static final WordBean A = word("A", 1000), B = word("B", 2000), C = word("C", 3000);

    @Test
    public void listShowsStoredWordsNewestFirstWithThePlaceholderAfterTheNewest() {
        // Seeded out of order, A, C, B, so the list's C, B, A shows sorting by createTime rather
        // than by insertion.
        seed(A, C, B);
        MainActivity a = start();
        assertEquals(asList("C", "ad", "B", "A"), rows(a));
        View card = card(a, "C");
        assertEquals("c", text(card, R.id.tvContent));
        // The expected time uses the same pattern with the default time zone and locale, so it
        // matches the card on any machine.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(3000L), text(card, R.id.tvTime));
    }

    @Test
    public void addOpensAnEmptyEditorAndTheSavedWordIsStoredAndShownAtTheTop() {
        seed(A);
        MainActivity a = start();
        // With a single word no placeholder is inserted; it appears only once there are two.
        assertEquals("no placeholder with one word", asList("A"), rows(a));
        a.findViewById(R.id.btAdd).performClick();
        Intent editor = editorOpened(a);
        // No "word_key" extra means the editor opens empty for a new word.
        assertFalse(editor.hasExtra("word_key"));
        save(a, editor, word("W", 5000));
        assertEquals(asList("W", "ad", "A"), rows(a));
        assertEquals(asList("W/w", "A/a"), stored(a));
    }

    @Test
    public void editFromTheCardOrTheMoreMenuOpensTheEditorWithTheWordAndSavingUpdatesItsRowAndCard() {
        seed(A, B);
        MainActivity a = start();
        card(a, "B").performClick();
        assertEquals(B, editorOpened(a).getParcelableExtra("word_key"));
        menu(a, "A", R.id.edit);
        Intent editor = editorOpened(a);
        assertEquals(A, editor.getParcelableExtra("word_key"));
        // Keeping A's id and createTime while changing title and content makes the save update the
        // existing row instead of adding one, and the row keeps its last place.
        save(a, editor, new WordBean(A.id, "A2", "new text", A.createTime));
        assertEquals(asList("B", "ad", "A2"), rows(a));
        assertEquals("new text", text(card(a, "A2"), R.id.tvContent));
        assertEquals(asList("B/b", "A2/new text"), stored(a));
    }

    @Test
    public void deleteFromTheMoreMenuRemovesTheWordFromListAndDatabase() {
        seed(A, B, C);
        MainActivity a = start();
        menu(a, "C", R.id.delete);
        assertEquals(asList("B", "ad", "A"), rows(a));
        assertEquals(asList("B/b", "A/a"), stored(a));
        // A delete also logs the "home_word_delete" analytics event, which is seen through
        // ShadowLog under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("logEvent: home_word_delete")));
    }

    @Test
    public void addedWordsOutliveTheActivity() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(asList(), rows(first.get()));
        first.get().findViewById(R.id.btAdd).performClick();
        save(first.get(), editorOpened(first.get()), word("W", 5000));
        assertEquals("no placeholder with one word", asList("W"), rows(first.get()));
        // Destroying the first activity before starting a second shows that the word is read back
        // from the database, not kept in memory.
        first.pause().stop().destroy();
        MainActivity second = start();
        assertEquals(asList("W"), rows(second));
        assertEquals(asList("W/w"), stored(second));
    }

    @Test
    public void placeholderStaysAtIndexOneAfterAnAddAndGoesWhenOneWordIsLeft() {
        seed(A, B);
        MainActivity a = start();
        a.findViewById(R.id.btAdd).performClick();
        save(a, editorOpened(a), C);
        // C is newest, so it goes to the top and the placeholder stays at index 1; deleting A
        // leaves C, ad, B, and deleting C leaves B alone with the placeholder gone.
        assertEquals(asList("C", "ad", "B", "A"), rows(a));
        menu(a, "A", R.id.delete);
        assertEquals(asList("C", "ad", "B"), rows(a));
        menu(a, "C", R.id.delete);
        assertEquals(asList("B"), rows(a));
        assertEquals(asList("B/b"), stored(a));
    }

    private static WordBean word(String title, long time) {
        return new WordBean("id-" + title, title, title.toLowerCase(), time);
    }

    // Stores words as an earlier run of the app would have, through the app's own DAO.
    private static void seed(WordBean... words) {
        // runBlocking drives the suspending insertWords on the calling thread, with c as its
        // continuation, so the rows exist before the activity starts.
        AppDatabase db = new PrompterViewModel().database.getValue();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.wordDao().insertWords(words, c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return a;
    }

    private static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Unlike the settle helpers in the other test files, an interrupt here fails the test.
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static Intent editorOpened(Activity a) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(NewWordActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    // What NewWordActivity hands back when the user saves.
    private static void save(Activity a, Intent editor, WordBean saved) {
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("word_key", saved));
        settle();
    }

    private static void menu(MainActivity a, String title, int item) {
        card(a, title).findViewById(R.id.flMore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction returns false when the id is not in the menu, so a missing edit
        // or delete item fails the test.
        assertTrue(popup.getMenu().performIdentifierAction(item, 0));
        settle();
    }

    // The list's entries as seen: a card's title, or "ad" for the placeholder.
    private static List<String> rows(Activity a) {
        List<String> rows = new ArrayList<>();
        // A row without tvTitle is taken to be the placeholder.
        for (View item : items(a)) rows.add(item.findViewById(R.id.tvTitle) == null ? "ad" : text(item, R.id.tvTitle));
        return rows;
    }

    private static View card(Activity a, String title) {
        for (View item : items(a)) if (item.findViewById(R.id.tvTitle) != null && title.equals(text(item, R.id.tvTitle))) return item;
        // The message lists the rows seen, so a failed lookup shows what was actually there.
        throw new AssertionError("no card " + title + " in " + rows(a));
    }

    private static List<View> items(Activity a) {
        List<View> items = new ArrayList<>();
        // Entries are the VISIBLE children of the first child of the first RecyclerView found
        // depth-first in the window.
        ViewGroup list = (ViewGroup) find(a.getWindow().getDecorView()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).getVisibility() == View.VISIBLE) items.add(list.getChildAt(i));
        return items;
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // Rows of the wordBean table, newest first, as "title/content".
    private static List<String> stored(MainActivity a) {
        List<String> rows = new ArrayList<>();
        // Reaches the activity's own database through its ViewModel; ORDER BY createTime DESC
        // matches the list's newest-first order, so rows and stored line up position by position.
        AppDatabase db = new ViewModelProvider(a).get(PrompterViewModel.class).database.getValue();
        try (Cursor c = db.query("SELECT title, content FROM wordBean ORDER BY createTime DESC", null)) {
            while (c.moveToNext()) rows.add(c.getString(0) + "/" + c.getString(1));
        }
        return rows;
    }
}
