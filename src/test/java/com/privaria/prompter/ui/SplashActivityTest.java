/*
 * Drives SplashActivity on Robolectric's paused main looper. It checks that the hand-off to
 * MainActivity fires exactly at the two-second mark, finishes the splash and logs a
 * home_word_splash analytics event.
 */
package com.privaria.prompter.ui;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privaria.prompter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensMainActivityAfterTwoSecondsAndNotBefore() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // 1999 ms is one millisecond short of the delay, so nothing may have started yet and the
        // splash must still be alive.
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond brings the clock to 2000 ms and runs the task the splash posted.
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertNotNull("MainActivity starts at two seconds", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue("the splash leaves the back stack", splash.isFinishing());
        // The analytics event is checked through the log lines Robolectric captures under the
        // FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("logEvent: home_word_splash")));
    }
}
