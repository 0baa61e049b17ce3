/*
 * Runnable whose only action is the owning window's updateWindowLayout, so the window's layout can
 * be reapplied from a posted task.
 */
package app.floatwindow;

import kotlin.jvm.internal.Intrinsics;

public final class ReshowRunnable implements Runnable {
    public final FloatWindow owner;

    public ReshowRunnable(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatWindow floatWindow = this.owner;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        floatWindow.updateWindowLayout();
    }
}
