/*
 * Checks the screen that leads the user to grant the draw-over-other-apps permission. It covers
 * which guide text it shows, that a tap on the title opens the system overlay-permission page for
 * a result, and that the other taps close it. It also checks that the screen closes once the
 * permission is granted, whether on return to the screen or after the result from settings.
 * Robolectric's ShadowSettings decides whether overlays are allowed, and because it is static,
 * tearDown resets it.
 */
package com.privaria.prompter.ui.grant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privaria.prompter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GrantOverlayPermissionActivityTest {

    /**
     * Collects the text of every visible TextView under v, depth first. A hidden view's whole
     * subtree is skipped, so the list holds only text the user could see.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static ActivityController<GrantOverlayPermissionActivity> open() {
        ActivityController<GrantOverlayPermissionActivity> c = Robolectric.buildActivity(GrantOverlayPermissionActivity.class).setup();
        // Runs the tasks posted during setup, so UI changes made through the looper are in place
        // before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @After
    public void tearDown() {
        ShadowSettings.setCanDrawOverlays(false);
    }

    @Test
    public void showsListGuideAndTitleTapOpensOverlaySettingsForResult() {
        ShadowSettings.setCanDrawOverlays(false);
        GrantOverlayPermissionActivity a = open().get();
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        // One guide string must be visible and the other absent or hidden. The list of collected
        // texts is printed if the check fails.
        assertTrue(out.toString(), out.contains(a.getString(R.string.guide_list_2)));
        assertFalse(out.contains(a.getString(R.string.guide_common_2)));
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tvGrantWindowTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(started);
        // The request code must be 101, and the package: data URI points at this app's entry in
        // overlay settings. Android hands back a cancelled result at once for a for-result start
        // with FLAG_ACTIVITY_NEW_TASK, so the flag must be clear.
        assertEquals(101, started.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        assertEquals("package:" + a.getPackageName(), started.intent.getDataString());
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertFalse(a.isFinishing());
    }

    @Test
    public void summaryTapAndCloseIconLeaveTheScreen() {
        GrantOverlayPermissionActivity a = open().get();
        a.findViewById(R.id.tvGrantDrawOverlaySummary).performClick();
        assertTrue(a.isFinishing());

        // A finished activity cannot be tapped again, so a fresh instance is used for the close
        // icon.
        GrantOverlayPermissionActivity b = open().get();
        b.findViewById(R.id.ivClose).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void comingBackWithPermissionGrantedClosesTheScreen() {
        ActivityController<GrantOverlayPermissionActivity> c = open();
        // Pausing and stopping play the part of the user leaving for the settings app. The
        // permission is granted while the screen is stopped, and restarting it must make it finish
        // on resume.
        c.pause().stop();
        ShadowSettings.setCanDrawOverlays(true);
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void resultFromOverlaySettingsRetriesUntilPermissionAppears() {
        GrantOverlayPermissionActivity a = open().get();
        a.findViewById(R.id.tvGrantWindowTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        // A cancelled result is fed back, as happens when the user backs out of settings, and the
        // screen must keep checking.
        shadowOf(a).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        // Three half-second ticks without the permission must leave the screen open. Once the
        // permission appears, the next half-second tick must close it.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(a.isFinishing());
        }
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.isFinishing());
    }
}
