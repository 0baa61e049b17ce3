/*
 * Shows a centered countdown in a text view, driven by a Handler message loop. Each message with
 * what 1 and a positive arg1 shows that number, fades it in, and posts the next message with arg1
 * minus one a second later. At zero it clears the text, calls the listener if set, and clears the
 * counting flag.
 */
package com.privaria.prompter.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;

import com.privaria.prompter.R;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

public class RecordCountDownView extends AppCompatTextView {
    public static final int UNSET = 0;

    public static class CountDownHandler extends Handler {
        /**
         * A weak reference means pending delayed messages do not keep a detached view alive; once
         * it is collected, messages are dropped.
         */
        public final WeakReference<RecordCountDownView> viewRef;

        public CountDownHandler(RecordCountDownView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            if (viewRef.get() == null) {
                return;
            }

            RecordCountDownView view = viewRef.get();

            if (message.what == 1) {
                if (message.arg1 > UNSET) {
                    view.setText(String.valueOf(message.arg1));
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_in));
                    // Starting from 3 shows 3, 2 and 1 one second apart, then the zero message a
                    // second later clears the text, so the callback fires three seconds after the
                    // first number.
                    sendMessageDelayed(obtainMessage(1, message.arg1 - 1, UNSET), 1000);
                } else {
                    view.setText("");
                    if (null != view.listener) {
                        view.listener.onCountDownFinished();
                    }
                    view.counting = false;
                }
            }
        }
    }

    public interface CountDownCallback {
        void onCountDownFinished();
    }

    public final CountDownHandler handler;
    /**
     * Start value of the countdown, replaced by setCountDown, which applies no range check.
     */
    public int countDown = 3;
    public CountDownCallback listener;
    /**
     * Volatile so that a read on another thread sees the handler's write when the count ends.
     */
    public volatile boolean counting;

    public RecordCountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setGravity(Gravity.CENTER);
        handler = new CountDownHandler(this);
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
}
