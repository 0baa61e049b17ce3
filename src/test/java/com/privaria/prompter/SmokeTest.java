package com.privaria.prompter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privaria.prompter.ui.word.NewWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.word.WordBean;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
    static void settle() {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(30);} catch (Exception e) {} }
    }

    @Test
    public void addTwoWords() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        settle();
        for (String t : new String[]{"one", "two"}) {
            a.findViewById(R.id.btAdd).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(NewWordActivity.class.getName(), started.getComponent().getClassName());
            Intent result = new Intent().putExtra("word_key", new WordBean(t, "T " + t, "C " + t, System.currentTimeMillis()));
            shadowOf(a).receiveResult(started, Activity.RESULT_OK, result);
            settle();
        }
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        System.out.println("TEXTS " + out);
        assertTrue(out.contains("T two"));
    }
}
