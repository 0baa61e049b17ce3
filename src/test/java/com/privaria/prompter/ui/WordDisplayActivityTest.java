/*
 * Exercises the word display screen through its binding fields. It covers how stored
 * DisplaySettings values reach the text, the play button's 3-2-1 count-down before scrolling, the
 * two ways scrolling stops, and the settings panel's seek bars and mirror check. Each test opens
 * the activity with a WordBean extra and forces a fixed window size, so the scroll view has a real
 * height. Time moves only when the main looper is idled, which steps every delay in the activity
 * in a fixed order. DisplaySettings is static shared state, so the @After hook puts it back after
 * every test.
 */
package com.privaria.prompter.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.databinding.SettingsBaseBinding;
import app.settings.DisplaySettings;
import app.word.WordBean;

@RunWith(RobolectricTestRunner.class)
public class WordDisplayActivityTest {
    /**
     * Each of the forty NUL characters is replaced by the line, so the text is forty lines long,
     * far taller than the 800 px window, and leaves room to scroll.
     */
    private static final String TEXT = new String(new char[40]).replace("\0", "A line to read aloud\n");

    /**
     * DisplaySettings fields are static and outlive a test, so they are reset here to keep one
     * test's values from leaking into the next. Tests that set nothing rely on these values.
     */
    @After
    public void resetSettings() {
        DisplaySettings.speed = 10;
        DisplaySettings.textSize = 24;
        DisplaySettings.alpha = 100;
        DisplaySettings.mirrored = false;
    }

    private static WordDisplayActivity open(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordDisplayActivity.class)
                .putExtra("word_key", new WordBean("1", "Talk", content, 1L));
        WordDisplayActivity a = Robolectric.buildActivity(WordDisplayActivity.class, intent).setup().get();
        // An exact measure and layout pin the window at 480 by 800 px. The scroll range and the
        // end offset asserted later follow from this size.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return a;
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then; this is how
     * the activity's posted delays are stepped.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Converts sp to pixels with the test display's metrics, which is the unit
     * TextView.getTextSize reports.
     */
    private static float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    // Taps play and checks the count-down 3, 2, 1, after which the text scrolls.
    private static void playAndCountDown(WordDisplayActivity a) {
        a.binding.ivPlayer.performClick();
        for (String n : new String[]{"3", "2", "1"}) {
            // 3 must show at once after the tap, and each later digit one second after the one
            // before it.
            idle(n.equals("3") ? 0 : 1000);
            assertEquals(View.VISIBLE, a.binding.countDownView.getVisibility());
            assertEquals(n, a.binding.countDownView.getText().toString());
        }
        // One more second ends the count-down. The scroll offset must then grow within half a
        // second, which proves the scrolling started.
        idle(1000);
        assertEquals(View.GONE, a.binding.countDownView.getVisibility());
        int y = a.binding.slWord.getScrollY();
        idle(500);
        assertTrue(a.binding.slWord.getScrollY() > y);
    }

    /**
     * Scrolling counts as stopped when half a second of looper time leaves the scroll offset
     * unchanged.
     */
    private static void assertStopped(WordDisplayActivity a) {
        int y = a.binding.slWord.getScrollY();
        idle(500);
        assertEquals(y, a.binding.slWord.getScrollY());
    }

    @Test
    public void showsTheWordWithStoredSizeAndTransparency() {
        DisplaySettings.textSize = 30;
        DisplaySettings.alpha = 40;
        WordDisplayActivity a = open("Hello audience");
        assertEquals("Hello audience", a.binding.tvWord.getText().toString());
        // 30 sp is compared in pixels, and stored alpha 40 out of 100 must become view alpha 0.4.
        assertEquals(sp(30), a.binding.tvWord.getTextSize(), 0.01f);
        assertEquals(0.4f, a.binding.tvWord.getAlpha(), 0.001f);
    }

    @Test
    public void playCountsDownScrollsToTheEndAndATapOrATouchStopsIt() {
        WordDisplayActivity a = open(TEXT);
        playAndCountDown(a);
        // A second tap on play while the text is scrolling stops it.
        a.binding.ivPlayer.performClick();
        assertStopped(a);

        playAndCountDown(a);
        // A down event dispatched straight to the scroll view must stop scrolling too; no up event
        // follows it.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        a.binding.slWord.dispatchTouchEvent(down);
        assertStopped(a);

        playAndCountDown(a);
        // Thirty seconds of looper time lets the long text run to the bottom, where scrolling must
        // end by itself and clear isScrolling.
        idle(30_000);
        assertFalse(a.isScrolling);
        // The bottom offset is the content height minus the scroll view's own height.
        assertEquals(a.binding.lLWord.getMeasuredHeight() - a.binding.slWord.getHeight(), a.binding.slWord.getScrollY());
    }

    @Test
    public void settingsPanelHoldsStoredValuesAndItsControlsChangeTheText() {
        DisplaySettings.textSize = 30;
        DisplaySettings.alpha = 40;
        DisplaySettings.speed = 12;
        DisplaySettings.mirrored = true;
        WordDisplayActivity a = open(TEXT);
        SettingsBaseBinding panel = a.binding.settingContainerFl;
        a.binding.ivSetting.performClick();
        assertEquals(View.VISIBLE, panel.getRoot().getVisibility());
        assertEquals(30, panel.sbWordSize.getProgress());
        assertEquals(40, panel.sbWordTransparent.getProgress());
        assertEquals(12, panel.sbSpeed.getProgress());
        assertTrue(panel.checkMirror.isChecked());
        // Mirrored text is drawn with scaleX -1.
        assertEquals(-1f, a.binding.tvWord.getScaleX(), 0f);

        drag(panel.sbWordSize, 50);
        assertEquals(50, DisplaySettings.textSize);
        assertEquals(sp(50), a.binding.tvWord.getTextSize(), 0.01f);
        drag(panel.sbWordTransparent, 70);
        assertEquals(70, DisplaySettings.alpha);
        assertEquals(0.7f, a.binding.tvWord.getAlpha(), 0.001f);
        // The view is scrolled part way first, so the speed change can be seen resetting the
        // offset to 0 and scrolling again.
        a.binding.slWord.scrollTo(0, 300);
        assertEquals(300, a.binding.slWord.getScrollY());
        drag(panel.sbSpeed, 20);
        assertEquals(20, DisplaySettings.speed);
        assertEquals(0, a.binding.slWord.getScrollY());
        idle(500);
        assertTrue(a.binding.slWord.getScrollY() > 0);

        // The mirror choice outlives closing and reopening the panel with the settings button.
        panel.checkMirror.performClick();
        // Unchecking mirror must flip scaleX back to 1 at once.
        assertEquals(1f, a.binding.tvWord.getScaleX(), 0f);
        // Two taps close and reopen the panel; the checkbox must be restored from the stored
        // choice, unchecked here and checked in the second round.
        a.binding.ivSetting.performClick();
        a.binding.ivSetting.performClick();
        assertFalse(panel.checkMirror.isChecked());
        assertEquals(1f, a.binding.tvWord.getScaleX(), 0f);
        panel.checkMirror.performClick();
        a.binding.ivSetting.performClick();
        a.binding.ivSetting.performClick();
        assertTrue(panel.checkMirror.isChecked());
        assertEquals(-1f, a.binding.tvWord.getScaleX(), 0f);
        panel.ivCloseSetting.performClick();
        assertEquals(View.GONE, panel.getRoot().getVisibility());
    }

    /**
     * Replays the listener calls a real drag makes: start, a change reported as coming from the
     * user, then stop. setProgress moves the bar itself, and the explicit onProgressChanged passes
     * fromUser as true.
     */
    private static void drag(SeekBar bar, int value) {
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(value);
        l.onProgressChanged(bar, value, true);
        l.onStopTrackingTouch(bar);
    }

    @Test
    public void closeLeavesTheScreen() {
        WordDisplayActivity a = open("Bye");
        // The close icon must finish the activity.
        a.binding.ivCameraClose.performClick();
        assertTrue(a.isFinishing());
    }
}
