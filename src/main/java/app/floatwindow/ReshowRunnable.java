package app.floatwindow;

import g.m.b.i;

public final class ReshowRunnable implements Runnable {
    public final FloatWindow owner;

    public ReshowRunnable(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatWindow floatWindow = this.owner;
        i.e(floatWindow, "this$0");
        floatWindow.updateWindowLayout();
    }
}
