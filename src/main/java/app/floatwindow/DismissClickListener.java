/*
 * Shared stateless click handler that tears down whichever floating window FloatWordManager holds:
 * it removes the settings overlay, detaches the main container if it is attached and clears shown.
 * With no window it does nothing.
 */
package app.floatwindow;

import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FloatWindow floatWindow = FloatWordManager.floatWindow;
        if (floatWindow != null) {
            floatWindow.removeOverlay();
            View containerView = floatWindow.containerView;
            // Only a container still attached to the window manager is removed, so a repeat
            // dismiss skips removal.
            if (containerView.getParent() != null) {
                WindowManager windowManager = floatWindow.windowManager;
                if (windowManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("winMgr");
                    throw null;
                }
                windowManager.removeViewImmediate(containerView);
            }
            floatWindow.shown = false;
        }
    }
}
