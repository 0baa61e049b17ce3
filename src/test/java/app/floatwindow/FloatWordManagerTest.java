/*
 * Robolectric tests drive the floating window through MainActivity's list or through direct
 * FloatWordManager.show calls. They then inspect the shadow window manager's views, the window's
 * layout params, and DisplaySettings. FloatWordManager's fields, DisplaySettings and the overlay
 * permission are static and survive between tests, so they are reset both before and after each
 * test. settle() drains the main looper repeatedly with real sleeps in between, so that work
 * finished off the main thread can post back before the assertions run.
 */
package app.floatwindow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.privaria.prompter.MainActivity;
import com.privaria.prompter.R;
import com.privaria.prompter.ui.grant.GrantOverlayPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;
import java.util.List;

import app.settings.DisplaySettings;
import app.word.WordBean;

/** Float mode: the floating word window, its play, drag, resize, settings panel, close and rotation. */
@RunWith(RobolectricTestRunner.class)
public class FloatWordManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Running reset before each test too covers state that an earlier class in the same
        // process may have left behind.
        reset();
    }

    @After
    public void reset() {
        // Clearing the static window forces the next show to build a new window instead of reusing
        // one.
        FloatWordManager.floatWindow = null;
        FloatWordManager.appContext = null;
        DisplaySettings.speed = 10;
        DisplaySettings.textSize = 24;
        DisplaySettings.alpha = 100;
        DisplaySettings.mirrored = false;
        // The permission starts off; tests that need a window turn it on themselves.
        ShadowSettings.setCanDrawOverlays(false);
    }

    private static void settle() {
        // Forty rounds of idling with 30 ms sleeps give about 1.2 s of real time for background
        // work, such as storing a word, to finish and post its results.
        for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(30); } catch (Exception e) { } }
    }

    private List<View> windows() {
        // A view is in this list for as long as its window is added to the window manager.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static MotionEvent touch(int action, int x, int y) {
        // Down and event times are 0 and the meta state is 0, and the raw position starts equal to
        // x and y.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    // A touch on the window's root: x/y relative to the window at its place, raw x/y on the screen.
    private static MotionEvent touchIn(WindowManager.LayoutParams at, int action, int rawX, int rawY) {
        MotionEvent e = touch(action, rawX, rawY);
        // Only the local position moves: for a window at x 40, a raw x of 100 becomes a local x of
        // 60, while getRawX stays 100.
        e.setLocation(rawX - at.x, rawY - at.y);
        return e;
    }

    private int dp(float v) {
        // Math.round matches the + 0.5 truncation in Context.dp for positive values; 180 dp at
        // density 1.0 gives 180 either way.
        return Math.round(v * app.getResources().getDisplayMetrics().density);
    }

    // Stores a word through the editor's result, as the app does, then taps its float button in the list.
    private MainActivity clickFloatOfStoredWord(String content) {
        // setup runs create, start and resume, so HomeFragment is added and the words are loading.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        a.findViewById(R.id.btAdd).performClick();
        // The click on btAdd recorded the editor intent; its request code is ADD_REQUEST.
        Intent editor = shadowOf(a).getNextStartedActivity();
        // receiveResult matches the recorded intent, so onActivityResult sees ADD_REQUEST and the
        // word is stored as new.
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK,
                new Intent().putExtra("word_key", new WordBean("w1", "Title", content, 1L)));
        settle();
        // Clicks the first float button in the list, which belongs to the stored word's card.
        a.findViewById(R.id.lLFloat).performClick();
        settle();
        return a;
    }

    private FloatWindow show(String content) {
        // Grants the permission and shows the window directly, without going through the list.
        ShadowSettings.setCanDrawOverlays(true);
        FloatWordManager.show(app, new WordBean("w", "T", content, 1L));
        settle();
        return FloatWordManager.floatWindow;
    }

    @Test
    public void withoutOverlayPermissionTheGrantScreenOpensAndNoWindowIsAdded() {
        MainActivity a = clickFloatOfStoredWord("Hello float");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("grant screen started", next);
        assertEquals(GrantOverlayPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertNull(FloatWordManager.floatWindow);
        // No window holds the scale icon, so no floating window was added in any form.
        for (View v : windows()) assertNull(v.findViewById(R.id.ivFloatScale));
    }

    @Test
    public void withPermissionTheWindowShowsTheWordWithStoredSizeAndAlphaAndASecondWordOnlyReplacesTheText() {
        // Values other than the defaults, so the assertions below can pass only if the window
        // reads DisplaySettings.
        DisplaySettings.textSize = 30;
        DisplaySettings.alpha = 60;
        ShadowSettings.setCanDrawOverlays(true);
        clickFloatOfStoredWord("Hello float");
        FloatWindow fw = FloatWordManager.floatWindow;
        assertNotNull(fw);
        assertTrue(windows().contains(fw.containerView));
        TextView word = fw.containerView.findViewById(R.id.tvWord);
        assertEquals("Hello float", word.getText().toString());
        // 30 sp is converted to pixels with the display metrics, the same way setTextSize in sp
        // is.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, app.getResources().getDisplayMetrics()),
                word.getTextSize(), 0.01f);
        // An alpha of 60 percent appears on the text view as 0.6.
        assertEquals(0.6f, word.getAlpha(), 0.001f);

        // A second show must reuse the same window: no view is added, and the same text view gets
        // the new text.
        int count = windows().size();
        FloatWordManager.show(app, new WordBean("w2", "Other", "Second word", 2L));
        settle();
        assertSame(fw, FloatWordManager.floatWindow);
        assertEquals(count, windows().size());
        assertEquals("Second word", word.getText().toString());
    }

    @Test
    public void playCountsDownThreeTwoOneThenScrollsAndATouchOnTheTextStops() {
        FloatWindow fw = show("A line to read aloud");
        TextView countDown = fw.containerView.findViewById(R.id.countDownView);
        fw.containerView.findViewById(R.id.ivPlayer).performClick();
        // Idling runs what the click posted, so the first count is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, countDown.getVisibility());
        assertEquals("3", countDown.getText().toString());
        // Each second of looper time advances the count by one step.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", countDown.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1", countDown.getText().toString());
        // Nothing scrolls while the count is running.
        assertEquals(0, fw.wordScroll.getScrollY());
        // A further 1300 ms covers the last count step plus some scroll ticks, about 3.3 s after
        // the click in all.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, countDown.getVisibility());
        assertTrue("scrolling", fw.scrolling);
        int scrolled = fw.wordScroll.getScrollY();
        assertTrue("text scrolled: " + scrolled, scrolled > 0);

        // A touch down on the text stops scrolling at once.
        fw.wordScroll.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20));
        assertFalse(fw.scrolling);
        // 500 ms with no change in position shows that no tick is still queued.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(scrolled, fw.wordScroll.getScrollY());
    }

    @Test
    @Config(qualifiers = "land") // the landscape window leaves room on both axes
    public void dragMovesTheWindowWithinTheScreen() {
        FloatWindow fw = show("Drag me");
        // The drag listener sits on the window's root view, so touches come from its touch
        // listener there.
        View.OnTouchListener drag = shadowOf(fw.containerView).getOnTouchListener();
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) fw.containerView.getLayoutParams();
        int x0 = p.x, y0 = p.y;
        // Down at raw (100, 100) and a move to (150, 130) is a shift of (50, 30), which the params
        // must follow exactly.
        drag.onTouch(fw.containerView, touchIn(p, MotionEvent.ACTION_DOWN, 100, 100));
        drag.onTouch(fw.containerView, touchIn(p, MotionEvent.ACTION_MOVE, 150, 130));
        settle();
        assertEquals(x0 + 50, p.x);
        assertEquals(y0 + 30, p.y);
        // A move far past the screen must stop with the window's right and bottom edges inside the
        // screen.
        drag.onTouch(fw.containerView, touchIn(p, MotionEvent.ACTION_MOVE, 5000, 5000));
        drag.onTouch(fw.containerView, touchIn(p, MotionEvent.ACTION_UP, 5000, 5000));
        settle();
        assertTrue("right/bottom limits: " + p.x + "," + p.y, p.x > x0 + 50 && p.x + p.width <= ScreenMetrics.getScreenWidth(app)
                && p.y > y0 + 30 && p.y + p.height <= ScreenMetrics.getScreenHeight(app));
        drag.onTouch(fw.containerView, touchIn(p, MotionEvent.ACTION_DOWN, 300, 300));
        // A move far to the top left clamps x at 0, while y only has to keep part of the window on
        // screen.
        drag.onTouch(fw.containerView, touchIn(p, MotionEvent.ACTION_MOVE, -5000, -5000));
        settle();
        assertTrue("left/top limits: " + p.x + "," + p.y, p.x >= 0 && p.x < x0 && p.y < y0 && p.y + p.height > 0);
    }

    @Test
    public void resizeFromTheScaleIconChangesTheSizeWithinLimits() {
        FloatWindow fw = show("Resize me");
        View scale = fw.containerView.findViewById(R.id.ivFloatScale);
        View.OnTouchListener resize = shadowOf(scale).getOnTouchListener();
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) fw.containerView.getLayoutParams();
        int[] at = new int[2];
        // The window's screen origin, from which the new width and height are measured.
        fw.containerView.getLocationOnScreen(at);
        // Touches are aimed at the icon's center: an icon 48 px wide gives a half of 24.
        int half = scale.getWidth() / 2;
        assertTrue(half > 0);
        int startW = p.width, startH = p.height;
        // The expected size is the touch's raw position plus half the icon, minus the origin. With
        // an origin of 0, a half of 24 and a start width of 600, the down is at 576, and a move to
        // 516 gives a width of 540.
        resize.onTouch(scale, touch(MotionEvent.ACTION_DOWN, startW - half, startH - half));
        int right = startW - 60, bottom = startH - 40;
        resize.onTouch(scale, touch(MotionEvent.ACTION_MOVE, right - half, bottom - half));
        resize.onTouch(scale, touch(MotionEvent.ACTION_UP, right - half, bottom - half));
        settle();
        assertEquals(right - at[0], p.width);
        assertEquals(bottom - at[1], p.height);

        resize.onTouch(scale, touch(MotionEvent.ACTION_DOWN, right - half, bottom - half));
        // Dragging to the screen's corner clamps both sides at the 180 dp minimum.
        resize.onTouch(scale, touch(MotionEvent.ACTION_MOVE, 0, 0));
        resize.onTouch(scale, touch(MotionEvent.ACTION_UP, 0, 0));
        settle();
        assertEquals(dp(180), p.width);
        assertEquals(dp(180), p.height);

        resize.onTouch(scale, touch(MotionEvent.ACTION_DOWN, p.width - half, p.height - half));
        // Dragging far outward grows the window but keeps its right and bottom edges on the
        // screen.
        resize.onTouch(scale, touch(MotionEvent.ACTION_MOVE, 9000, 9000));
        resize.onTouch(scale, touch(MotionEvent.ACTION_UP, 9000, 9000));
        settle();
        assertTrue(p.width > dp(180) && at[0] + p.width <= ScreenMetrics.getScreenWidth(app));
        assertTrue(p.height > dp(180) && at[1] + p.height <= ScreenMetrics.getScreenHeight(app));
    }

    @Test
    public void settingsPanelShowsStoredValuesUpdatesSettingsAndTextMirrorsAndCloses() {
        // All four settings differ from the defaults, so the panel must show stored values rather
        // than its own.
        DisplaySettings.textSize = 30;
        DisplaySettings.alpha = 60;
        DisplaySettings.speed = 20;
        DisplaySettings.mirrored = true;
        FloatWindow fw = show("Set me");
        // The panel opens as its own window, overlayView, alongside the floating window.
        fw.containerView.findViewById(R.id.ivSetting).performClick();
        settle();
        View panel = fw.overlayView;
        assertNotNull(panel);
        assertTrue(windows().contains(panel));
        SeekBar size = panel.findViewById(R.id.sbWordSize);
        CheckBox mirror = panel.findViewById(R.id.checkMirror);
        assertEquals(30, size.getProgress());
        assertEquals(60, ((SeekBar) panel.findViewById(R.id.sbWordTransparent)).getProgress());
        assertEquals(20, ((SeekBar) panel.findViewById(R.id.sbSpeed)).getProgress());
        assertTrue(mirror.isChecked());
        // Mirroring is on, so the word view is already flipped when the window opens.
        assertEquals(-1f, fw.wordView.getScaleX(), 0f);

        // The user moves the size bar one step (the keyboard path sets fromUser like a drag does).
        size.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // One key step moves the bar by 5 here, so 30 becomes 35, and the listener writes the
        // value to DisplaySettings and the text size.
        assertEquals(35, DisplaySettings.textSize);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, app.getResources().getDisplayMetrics()),
                fw.wordView.getTextSize(), 0.01f);

        // The click turns the checked box off, which must clear the setting and unflip the text.
        mirror.performClick();
        assertFalse(DisplaySettings.mirrored);
        assertEquals(1f, fw.wordView.getScaleX(), 0f);

        // Closing the panel removes only its own window; the floating window stays.
        panel.findViewById(R.id.ivTxtSettingClose).performClick();
        settle();
        assertFalse(windows().contains(panel));
        assertTrue(windows().contains(fw.containerView));
    }

    @Test
    public void closeRemovesTheWindowAndUnregistersTheOrientationReceiver() {
        FloatWindow fw = show("Close me");
        // The orientation receiver is registered while the window is shown.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == fw.orientationReceiver));
        fw.containerView.findViewById(R.id.ivCameraClose).performClick();
        settle();
        assertFalse(windows().contains(fw.containerView));
        // After close the window reports itself as not shown, and its receiver is gone as well.
        assertFalse(fw.shown);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == fw.orientationReceiver));
    }

    @Test
    public void rotationResizesAndReplacesTheWindow() {
        FloatWindow fw = show("Turn me");
        WindowManager.LayoutParams before = fw.windowStyle.params;
        // In portrait the window starts wider than it is tall.
        assertTrue("portrait: wider than high", before.width > before.height);
        // Switching to landscape and sending the broadcast is what the window's
        // orientationReceiver reacts to.
        RuntimeEnvironment.setQualifiers("+land");
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        settle();
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) fw.containerView.getLayoutParams();
        int screenH = ScreenMetrics.getScreenHeight(app);
        assertTrue("landscape metrics", ScreenMetrics.getScreenWidth(app) > screenH);
        // The landscape size is 250 dp wide and half of the screen height minus 20 dp high: a 320
        // px screen at density 1 gives (320 - 20) / 2 = 150.
        assertEquals(dp(250), p.width);
        assertEquals((screenH - dp(20)) / 2, p.height);
        // The window is moved back to the margin on x and placed higher than before on y.
        assertEquals(fw.margin, p.x);
        assertTrue("re-placed from y=" + before.y + " to " + p.y, p.y < before.y);
    }
}
