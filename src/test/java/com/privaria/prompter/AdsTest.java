/*
 * Drives MainActivity under Robolectric to check the app's ads: the native ad that fills the
 * placeholder row between words in the home list, removal of that row when the load fails, the
 * app-open ad across lifecycle changes, and the main full-screen ad. The helpers build the
 * activity, add words through the editor's result path, and pump the main looper with settle so
 * that posted work and ad callbacks finish before anything is asserted. MobileAds.failNextLoad is
 * shared static state that makes the next load fail, and tearDown clears it so a failure forced in
 * one test cannot leak into the next.
 */
package com.privaria.prompter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.privaria.prompter.ad.AppOpenManager;
import com.privaria.prompter.ui.home.HomeFragment;
import com.privaria.prompter.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.word.WordBean;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Collects texts depth-first in layout order and skips a view that is not VISIBLE together
     * with its whole subtree, so hidden rows add nothing; the order matters because the native-ad
     * test compares indices.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static void settle() {
        // Forty rounds of idling the main looper with 30 ms real sleeps, about 1.2 s in all, give
        // work on other threads, such as database writes, time to post back before the next idle
        // runs it.
        for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(30); } catch (InterruptedException e) { } }
    }

    // Saves a word as the editor would hand it back to the main screen.
    private static void addWord(MainActivity a, String t) {
        // Clicking btAdd starts the editor, whose intent is then answered with RESULT_OK and a
        // WordBean under "word_key", so MainActivity's result handling runs as if the user had
        // saved; for t = "one" the title is "T one" and the content is "C one".
        a.findViewById(R.id.btAdd).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("word_key", new WordBean(t, "T " + t, "C " + t, System.currentTimeMillis())));
        settle();
    }

    private static MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return a;
    }

    @After
    public void tearDown() {
        // Reset after every test, including a failed one, so a forced failure is never carried
        // into the next test.
        MobileAds.failNextLoad = false;
    }

    @Test
    public void nativeAdFillsThePlaceholderBetweenTwoWords() {
        MainActivity a = main();
        addWord(a, "one");
        addWord(a, "two");
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        // "two" is added last and is therefore the newest, so the expected order is newest word,
        // placeholder, older word. indexOf returns -1 for a missing text, which the chained checks
        // reject.
        int two = out.indexOf("T two"), ad = out.indexOf("Placeholder ad"), one = out.indexOf("T one");
        assertTrue(out.toString(), two >= 0 && two < ad && ad < one);
        assertTrue(out.containsAll(List.of("An ad would appear here.", "Learn more")));
        ImageView icon = a.findViewById(R.id.icon);
        assertTrue(icon.isShown());
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void failedNativeAdRemovesThePlaceholder() {
        MainActivity a = main();
        addWord(a, "one");
        // Only the load started by adding the second word fails, because the flag covers just the
        // next load.
        MobileAds.failNextLoad = true;
        addWord(a, "two");
        HomeFragment home = (HomeFragment) a.getFragmentManager().findFragmentByTag("home");
        RecyclerView list = home.binding.recyclerView;
        // Two words and no placeholder: the failed load takes the row out, so the count is 2
        // rather than 3.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        assertTrue(out.containsAll(List.of("T one", "T two")));
    }

    @Test
    public void appOpenAdShowsOnForegroundAndLoadsAgainAfterDismissal() {
        // The manager is held by the application and has an ad loaded before any activity exists;
        // bringing MainActivity to the front shows it, and a fresh one is loaded, so second
        // differs from first.
        AppOpenManager m = PrompterApp.getInstance().appOpenManager;
        Object first = m.loadedAd;
        assertNotNull(first);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Object second = m.loadedAd;
        assertNotNull(second);
        assertNotSame(first, second);
        assertFalse(m.isShowingAd);

        // Another screen while the app is already in front shows nothing.
        ActivityController<SettingActivity> s = Robolectric.buildActivity(SettingActivity.class).setup();
        assertSame(second, m.loadedAd);

        // A rotation recreates the screen: no return to the app, so no ad.
        s.pause().stop().destroy();
        c.recreate();
        assertSame(second, m.loadedAd);

        // Stopping the activity and then restarting it counts as a return to the app, so the ad
        // held since the second load is shown and replaced.
        c.pause().stop();
        c.restart().resume();
        assertNotNull(m.loadedAd);
        assertNotSame(second, m.loadedAd);
    }

    @Test
    public void mainFullScreenAdLoadsAndIsShownOnce() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // After setup and an extra pause and resume, each callback must be logged exactly once,
        // which shows the ad is not shown again on a later resume; fullScreenAd is null once it
        // has been dismissed.
        c.pause().resume();
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) msgs.add(item.msg);
        for (String m : List.of("onAdLoaded", "onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"))
            assertEquals(msgs.toString(), 1, Collections.frequency(msgs, m));
        assertNull(c.get().fullScreenAd);

        // A failed load leaves nothing to show.
        ShadowLog.reset();
        MobileAds.failNextLoad = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        msgs.clear();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) msgs.add(item.msg);
        assertTrue(msgs.toString(), msgs.contains("onAdFailedToLoad") && !msgs.contains("onAdShowedFullScreenContent"));
    }
}
