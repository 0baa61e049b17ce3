/*
 * Touch handler that stops the floating window's scrolling when the window is pressed.
 */
package app.floatwindow;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FloatTouchListener implements View.OnTouchListener {
    public final FloatWindow owner;

    public FloatTouchListener(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FloatWindow floatWindow = this.owner;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        int action = motionEvent.getAction();
        // Only action 0, MotionEvent.ACTION_DOWN, is consumed with true, even when not scrolling;
        // every other action returns false and is left for other handlers.
        boolean handled = true;
        // Touching the window while it scrolls stops the scrolling
        if (action == 0) {
            if (floatWindow.scrolling) {
                floatWindow.stop();
            }
            return handled;
        }
        return false;
    }
}
