/*
 * Wraps a call to the owner's updateWindowLayout in a Runnable, so reapplying the floating
 * window's layout can be queued to run later.
 */
package app.floatwindow;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRunnable implements Runnable {
    public final FloatWindow owner;

    public RefreshRunnable(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatWindow floatWindow = this.owner;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        floatWindow.updateWindowLayout();
    }
}
