/*
 * Tests the rating prompt that a back press on the main screen shows while the
 * "will_show_rating_dialog" preference is true, which is also its value when unset. Preferences
 * are cleared before each test so that every test starts as a first run, and started activities
 * are cleared so that only intents from the dialog are seen. The rate button turns the flag off,
 * opens the app's store page with ACTION_VIEW and finishes, while the close icon finishes and
 * keeps the flag.
 */
package com.privaria.prompter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private MainActivity main;

    @Before
    public void start() {
        // commit writes at once, so the cleared state is in place before the activity reads it in
        // setup.
        AppPrefs.getAppPrefs().edit().clear().commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
    }

    private static boolean rating() {
        // The default true makes an unset preference count as "ask".
        return AppPrefs.getAppPrefs().getBoolean("will_show_rating_dialog", true);
    }

    // Back on a first start: the rating dialog shows and the screen stays.
    private Dialog back() {
        // The ratingBar inside the latest dialog shows it is the rating dialog, and isFinishing
        // false shows that back was held.
        main.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.ratingBar));
        assertFalse(main.isFinishing());
        return d;
    }

    @Test
    public void rateButtonTurnsThePromptOffOpensTheStoreAndLeaves() {
        Dialog d = back();
        d.findViewById(R.id.btRating).performClick();
        assertFalse(d.isShowing());
        assertFalse(rating());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.privaria.prompter", store.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void closeIconDismissesAndLeavesAskingAgainNextTime() {
        Dialog d = back();
        d.findViewById(R.id.ivCloseDialog).performClick();
        assertFalse(d.isShowing());
        assertTrue(main.isFinishing());
        assertTrue(rating());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backLeavesAtOnceOnceRated() {
        // With the flag false, back must finish at once without building any dialog.
        AppPrefs.getAppPrefs().edit().putBoolean("will_show_rating_dialog", false).commit();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
