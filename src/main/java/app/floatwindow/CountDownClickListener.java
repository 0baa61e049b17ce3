/*
 * Single button that toggles scrolling on the floating window: a click while scrolling stops it,
 * otherwise a three-step countdown runs on the given view and a CountDownFinishListener bound to
 * the window and view is attached to act when it ends. The countdown is driven by messages on the
 * view's own handler.
 */
package app.floatwindow;

import android.os.Handler;
import android.view.View;

import com.privaria.prompter.view.RecordCountDownView;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownClickListener implements View.OnClickListener {
    public final FloatWindow owner;
    public final RecordCountDownView countDownView;

    public CountDownClickListener(FloatWindow floatWindow, RecordCountDownView recordCountDownView) {
        this.owner = floatWindow;
        this.countDownView = recordCountDownView;
    }

    @Override
    public final void onClick(View view) {
        FloatWindow floatWindow = this.owner;
        RecordCountDownView recordCountDownView = this.countDownView;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        // A click during scrolling acts as stop and returns before the countdown is touched.
        if (floatWindow.scrolling) {
            floatWindow.stop();
            return;
        }
        Intrinsics.checkNotNullExpressionValue(recordCountDownView, "countDownView");
        // A repeat click while the countdown is running does nothing, so a second message chain is
        // not started on the same handler.
        if (recordCountDownView.counting || floatWindow.scrolling) {
            return;
        }
        // Start a 3-step countdown before scrolling begins
        recordCountDownView.setVisibility(View.VISIBLE);
        recordCountDownView.setCountDown(3);
        // The finish listener and counting are set before the first message is sent, so the
        // handler never runs with an incomplete setup.
        recordCountDownView.listener = new CountDownFinishListener(floatWindow, recordCountDownView);
        recordCountDownView.counting = true;
        Handler handler = recordCountDownView.handler;
        handler.sendMessage(handler.obtainMessage(1, recordCountDownView.countDown, 0));
    }
}
