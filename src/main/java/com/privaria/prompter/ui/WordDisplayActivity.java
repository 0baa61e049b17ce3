/*
 * Page mode shows a word full screen in a scroll view, styled from DisplaySettings. Playing posts
 * scrollRunnable on the main handler, and each tick moves the text and reposts itself. The chain
 * stops when the end is reached, when isScrolling turns false, or when stopScrolling removes the
 * pending tick. Clicks and touches go to listener classes that call back into startScrolling,
 * stopScrolling and setTextMirrored.
 */
package com.privaria.prompter.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import com.privaria.prompter.R;

import app.databinding.MainFragmentBinding;
import app.display.listeners.CountDownClickListener;
import app.display.listeners.FinishClickListener;
import app.display.listeners.SettingsInitListener;
import app.display.listeners.SettingsToggleListener;
import app.display.listeners.WordTouchListener;
import app.floatwindow.ScreenMetrics;
import app.settings.DisplaySettings;
import app.word.WordBean;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

/**
 * Page mode: the word's content full screen, scrolled like the floating window.
 */
public final class WordDisplayActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public MainFragmentBinding binding;
    /**
     * Read by each tick; stopScrolling clears it so a tick already running does not post another.
     */
    public boolean isScrolling;
    /**
     * Bound to the main looper, so every tick runs on the UI thread where the views can be
     * touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each tick scrolls DisplaySettings.speed * 0.2 px and posts itself again after 5 ms until the end of
     * the text is reached or scrolling stops.
     */
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The scroll range is the content height minus the viewport: 3000 px of text in an
            // 1800 px view gives 1200.
            int max = binding.lLWord.getMeasuredHeight() - binding.slWord.getHeight();
            // Text that fits, with a range of 0 or less, is not scrolled and stops at once.
            if (max > 0) {
                // The cast truncates: speed 10 gives 2 px a tick, and 12 gives (int) 2.4 = 2 as
                // well.
                binding.slWord.scrollBy(0, (int) (DisplaySettings.speed * 0.2));
                // A tick is posted again only while the end is not reached and scrolling is still
                // on.
                if (binding.slWord.getScrollY() < max && isScrolling) {
                    handler.postDelayed(this, 5);
                    return;
                }
            }
            // Reaching the end also goes through stopScrolling, which puts the play icon back.
            stopScrolling();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_fragment);
        WordBean word = getIntent().getParcelableExtra("word_key");
        // A missing word leaves the text empty, and startScrolling then refuses to start.
        binding.tvWord.setText(word == null ? "" : word.content);
        binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplaySettings.textSize);
        // The percentage becomes a fraction: 60 gives 0.6f.
        binding.tvWord.setAlpha(DisplaySettings.alpha / 100.0F);
        // Lets the last line scroll up to the middle of the screen.
        binding.bottomSpace.getLayoutParams().height = ScreenMetrics.getScreenHeight(this) / 2;
        binding.ivPlayer.setOnClickListener(new CountDownClickListener(this));
        binding.ivCameraClose.setOnClickListener(new FinishClickListener(this));
        binding.ivSetting.setOnClickListener(new SettingsInitListener(this));
        binding.settingContainerFl.ivCloseSetting.setOnClickListener(new SettingsToggleListener(this));
        binding.slWord.setOnTouchListener(new WordTouchListener(this));
    }

    public void startScrolling() {
        // Empty text never starts scrolling or changes the icon.
        if (TextUtils.isEmpty(binding.tvWord.getText())) {
            return;
        }
        isScrolling = true;
        binding.ivPlayer.setImageResource(R.drawable.ic_pause);
        // Removing any pending tick first keeps a second start from running two chains at once,
        // which would double the speed.
        handler.removeCallbacks(scrollRunnable);
        // The first tick comes 100 ms after the start.
        handler.postDelayed(scrollRunnable, 100);
    }

    public void stopScrolling() {
        handler.removeCallbacks(scrollRunnable);
        isScrolling = false;
        binding.ivPlayer.setImageResource(R.drawable.ic_player);
    }

    // Mirroring flips the text horizontally, for reading through a teleprompter glass.
    public void setTextMirrored(boolean mirrored) {
        // A scaleX of -1 flips the text about the view's pivot, which is its center by default.
        binding.tvWord.setScaleX(mirrored ? -1f : 1f);
    }

    @Override
    public void onDestroy() {
        // Pending ticks are dropped before destruction so none touches the binding afterwards.
        handler.removeCallbacks(scrollRunnable);
        super.onDestroy();
    }
}
