/*
 * Shows a word's text in a floating overlay window, building and attaching the window on first use
 * and only replacing the text while it is already shown. State lives in static fields, so every
 * caller shares one window. Building inflates the layout, sizes it through ScreenMetrics, adds it
 * to the WindowManager, then wires close, scale, play, settings, scroll and drag listeners before
 * marking it shown. False is returned only when the overlay check refuses; build failures are
 * printed and still yield true.
 */
package app.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.privaria.prompter.PrompterApp;
import com.privaria.prompter.R;
import com.privaria.prompter.view.RecordCountDownView;

import app.settings.DisplaySettings;
import app.word.WordBean;

import shared.util.CommonUtils;

/**
 * Shows the floating word window, or only updates its text when it is already shown.
 */

@SuppressLint({"InflateParams", "StaticFieldLeak"})
public final class FloatWordManager {
    // The window last built; replaced by a new instance whenever show runs while it is not shown.
    public static FloatWindow floatWindow;
    // Application context taken from the first caller and reused for the overlay check on later
    // calls.
    public static Context appContext;

    public static boolean show(Context ctx, WordBean bean) {
        if (appContext == null) {
            appContext = ctx.getApplicationContext();
        }

        if (!CommonUtils.canShowFloatWindow(appContext, true)) {
            return false;
        }

        // A null window maps to null, so Boolean.TRUE.equals treats a missing window like a hidden
        // one and goes on to build.
        Boolean aBoolean = (floatWindow == null ? null : floatWindow.shown);
        if (Boolean.TRUE.equals(aBoolean)) {
            if (floatWindow != null) {
                ((TextView) floatWindow.containerView.findViewById(R.id.tvWord)).setText(bean.content);
            }
        } else {
            // Inflated without a parent because the view becomes a top-level overlay added to the
            // WindowManager below.
            View view = LayoutInflater.from(PrompterApp.getInstance()).inflate(R.layout.float_word_display, null);
            floatWindow = new FloatWindow(PrompterApp.getInstance(), view);
            // Must be set before wiring, since the close button only gets a listener when
            // closeListener is non-null.
            floatWindow.closeListener = DismissClickListener.instance;
            FloatWindow window = floatWindow;
            if (window != null) {
                View containerView = window.containerView;
                try {
                    Context context = containerView.getContext();
                    // Metrics are refreshed before computeWindowSize so the window size reflects
                    // the current display.
                    ScreenMetrics.updateRealMetrics(context);
                    window.windowStyle = window.createStyle(window.computeWindowSize());
                    // A container that already has a parent was attached before, so nothing is
                    // added or wired twice.
                    if (containerView.getParent() != null) {
                        Log.d("FaceCamFloatWindow", "FloatWindow show already, return!");
                    } else {
                        if (containerView.getParent() == null) {
                            window.windowManager.addView(containerView, window.windowStyle.params);
                        }
                        View.OnClickListener closeListener = window.closeListener;
                        if (closeListener != null) {
                            ((ImageView) containerView.findViewById(R.id.ivCameraClose))
                                    .setOnClickListener(new UnregisterClickListener(window, closeListener));
                        }
                        ((ImageView) containerView.findViewById(R.id.ivFloatScale))
                                .setOnTouchListener(window.new ScaleTouchListener());
                        // The countdown view is handed to the play button's click listener.
                        RecordCountDownView countDownView =
                                (RecordCountDownView) window.containerView.findViewById(R.id.countDownView);
                        ImageView ivPlayer = (ImageView) window.containerView.findViewById(R.id.ivPlayer);
                        // Stored on the window even when null; the click listener is set only if
                        // the icon exists.
                        window.playPauseIcon = ivPlayer;
                        if (ivPlayer != null) {
                            ivPlayer.setOnClickListener(new CountDownClickListener(window, countDownView));
                        }
                        ((ImageView) window.containerView.findViewById(R.id.ivSetting))
                                .setOnClickListener(new SettingsOpenClickListener(window));
                        // Stored on the window because the seek bar listeners read wordView and
                        // wordScroll from it.
                        window.wordView = (TextView) window.containerView.findViewById(R.id.tvWord);
                        window.wordScroll = (ScrollView) window.containerView.findViewById(R.id.slWord);
                        window.wordLayout = (LinearLayout) window.containerView.findViewById(R.id.lLWord);
                        // The spacer after this is sized to half the screen height, so a 2400 px
                        // screen gives 1200 px.
                        window.wordScroll.setOnTouchListener(new FloatTouchListener(window));
                        ((Space) window.containerView.findViewById(R.id.bottomSpace)).getLayoutParams().height =
                                ScreenMetrics.getScreenHeight(PrompterApp.getInstance()) / 2;
                        // Text size and alpha come from DisplaySettings, so seek bar changes carry over
                        // to a newly built window. Alpha 80 becomes 0.8f.
                        window.wordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplaySettings.textSize);
                        window.wordView.setAlpha(DisplaySettings.alpha / 100.0F);
                        // The drag listener is kept in window.dragListener as well as being set on
                        // the container.
                        containerView.setOnTouchListener(window.dragListener = window.new DragTouchListener());
                        // Set only after everything is attached; later calls then take the
                        // text-only branch.
                        window.shown = true;
                        ((TextView) window.containerView.findViewById(R.id.tvWord)).setText(bean.content);
                    }
                } catch (Throwable e) {
                    // Any failure is printed and swallowed; shown stays false, so the next call
                    // builds a new window.
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

}
