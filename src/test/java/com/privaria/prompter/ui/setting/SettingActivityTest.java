/*
 * Opens SettingActivity the way MainActivity's settings icon does. It checks that the screen shows
 * the version, shows the overlay row only while the permission is missing, starts the grant screen
 * from that row, and finishes from the toolbar's close control. ShadowSettings is static, so
 * tearDown resets it.
 */
package com.privaria.prompter.ui.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.privaria.prompter.MainActivity;
import com.privaria.prompter.R;
import com.privaria.prompter.ui.grant.GrantOverlayPermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Same visible-text walk as in the grant screen test: the texts of visible TextViews, depth
     * first, with hidden subtrees skipped.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    // The settings screen as MainActivity's settings icon opens it.
    private static SettingActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops anything MainActivity started during its own setup, so the next started activity
        // must be the one the settings icon opens.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.ivSetting).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        // The settings screen is built from the intent MainActivity made, so any extras that
        // intent carries are present.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    @After
    public void tearDown() {
        ShadowSettings.setCanDrawOverlays(false);
    }

    @Test
    public void settingsShowVersionAndFloatRowOpensGrantScreenAndCloseLeaves() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity s = openFromMain();
        List<String> out = new ArrayList<>();
        texts(s.getWindow().getDecorView(), out);
        // The version must appear literally as 1.3.0 in the visible text.
        assertTrue(out.toString(), out.contains("1.3.0"));
        assertEquals(View.VISIBLE, s.findViewById(R.id.lLFloatOpen).getVisibility());
        // Nothing may start on open; the grant screen starts only when the row is tapped.
        assertNull("the settings screen opened something by itself", shadowOf(s).getNextStartedActivity());

        s.findViewById(R.id.lLFloatOpen).performClick();
        Intent grant = shadowOf(s).getNextStartedActivity();
        assertEquals(GrantOverlayPermissionActivity.class.getName(), grant.getComponent().getClassName());

        Toolbar toolbar = s.findViewById(R.id.toolbar);
        ArrayList<View> close = new ArrayList<>();
        // The close control is found by its content description, which must equal the close
        // string; the test fails with an index error if none matches.
        toolbar.findViewsWithText(close, s.getString(R.string.close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void floatRowIsHiddenWhileThePermissionIsGranted() {
        // With the permission already granted, the row must be gone and the screen must stay open.
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity s = openFromMain();
        assertEquals(View.GONE, s.findViewById(R.id.lLFloatOpen).getVisibility());
        assertFalse(s.isFinishing());
    }
}
