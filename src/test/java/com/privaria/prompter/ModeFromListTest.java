/*
 * Checks the page-mode button (lLBoard) on the main screen. With an interstitial loaded, a click
 * shows the ad, opens WordDisplayActivity with the stored word once the ad is dismissed, and loads
 * a replacement. With none loaded, the click opens page mode straight away. Each test first stores
 * a word through the editor's result path, and the "Ads" log tag records the callbacks that are
 * compared. The @After method resets static state that would otherwise outlive the test in the
 * same JVM.
 */
package com.privaria.prompter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.privaria.prompter.ui.WordDisplayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.settings.DisplaySettings;
import app.word.WordBean;

@RunWith(RobolectricTestRunner.class)
public class ModeFromListTest {
    /**
     * The same WordBean is stored and then expected back as the page-mode extra, so the check
     * relies on WordBean equality after parceling.
     */
    private static final WordBean WORD = new WordBean("w1", "Speech", "Good evening, everyone.", 1L);

    @After
    public void reset() {
        MobileAds.failNextLoad = false;
        // DisplaySettings fields are static, so they are set back to fixed values after every
        // test.
        DisplaySettings.speed = 10;
        DisplaySettings.textSize = 24;
        DisplaySettings.alpha = 100;
        DisplaySettings.mirrored = false;
    }

    private static void settle() {
        // Idles the main looper forty times with 30 ms sleeps so that background database work can
        // post its results before the checks.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(30); } catch (InterruptedException e) { }
        }
    }

    // Starts the main screen and stores a word through the editor, as a user would.
    private static MainActivity startWithStoredWord() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        a.findViewById(R.id.btAdd).performClick();
        Intent editor = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("word_key", WORD));
        settle();
        return a;
    }

    private static List<String> adLog() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) out.add(item.msg);
        return out;
    }

    private static void assertPageModeOpened(MainActivity a) {
        // getNextStartedActivity takes the intent off the queue, so each call checks a new start.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(WordDisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(WORD, started.getParcelableExtra("word_key"));
    }

    @Test
    public void pageButtonShowsTheLoadedInterstitialThenOpensPageModeAndLoadsTheNext() {
        MainActivity a = startWithStoredWord();
        Object loaded = a.interstitialAd;
        assertNotNull(loaded);
        a.findViewById(R.id.lLBoard).performClick();
        settle();
        // Exactly these two callbacks, in this order, show that the interstitial was shown and
        // dismissed before page mode opened.
        assertEquals(List.of("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adLog());
        assertPageModeOpened(a);
        assertNotNull(a.interstitialAd);
        assertNotSame(loaded, a.interstitialAd);
    }

    // The hook fails the next load of any kind, and MainActivity loads its full-screen ad before the
    // interstitial, so "none loaded" is reached by failing the reload after a shown interstitial.
    @Test
    public void pageButtonOpensPageModeAtOnceWhenNoInterstitialIsLoaded() {
        MainActivity a = startWithStoredWord();
        // The click shows the loaded interstitial, and its dismissal starts a reload that this
        // flag fails, which leaves interstitialAd null.
        MobileAds.failNextLoad = true;
        a.findViewById(R.id.lLBoard).performClick();
        settle();
        assertPageModeOpened(a);
        assertNull(a.interstitialAd);
        // With the log cleared, a second click while no ad is loaded must produce no ad callbacks
        // and still open page mode.
        ShadowLog.clear();
        a.findViewById(R.id.lLBoard).performClick();
        settle();
        assertEquals(List.of(), adLog());
        assertPageModeOpened(a);
    }
}
