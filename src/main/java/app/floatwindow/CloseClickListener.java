/*
 * Click handler for the settings overlay's close button; it holds only the owning window and
 * delegates to its removeOverlay, so closing keeps no state of its own.
 */
package app.floatwindow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final FloatWindow owner;

    public CloseClickListener(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FloatWindow floatWindow = this.owner;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        floatWindow.removeOverlay();
    }
}
