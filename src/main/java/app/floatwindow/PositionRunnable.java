/*
 * Positions the floating window from where its container actually sits. It reads the on-screen
 * location and sets noNavBar when the top edge is at y 0. It then writes x = margin and a vertical
 * offset into the window style's params, choosing the offset by orientation and by that flag, and
 * reapplies the layout. All four branches write into the same windowStyle params object.
 */
package app.floatwindow;

import android.content.res.Resources;
import android.util.Log;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class PositionRunnable implements Runnable {
    public final FloatWindow owner;

    public PositionRunnable(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatWindow floatWindow = this.owner;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        int[] location = new int[2];
        floatWindow.containerView.getLocationOnScreen(location);
        int offsetY = 0;
        Log.i("FaceCamFloatWindow", "method->isStatusBarShow screenParams: " + location[0] + " " + location[1]);
        // Only an on-screen y of exactly 0 counts as at the top; any other value, even 1, takes
        // the other branches.
        floatWindow.noNavBar = location[1] == 0;
        // params is taken from windowStyle in every branch below; width smaller than height counts
        // as portrait, so a square screen takes the landscape branches.
        WindowManager.LayoutParams params;
        // Vertical offset depends on orientation and on whether the view sits at the very top
        if (ScreenMetrics.getScreenWidth(floatWindow.context) < ScreenMetrics.getScreenHeight(floatWindow.context)) {
            if (floatWindow.noNavBar) {
                LayoutStyle layoutStyle = floatWindow.windowStyle;
                // windowStyle is a late-initialised property, so reading it before it is set
                // throws rather than returning null.
                if (layoutStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("windowStyle");
                    throw null;
                }
                params = layoutStyle.params;
                params.x = floatWindow.margin;
                Resources resources = floatWindow.context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                // Portrait, at the top: y is the status bar height minus margin. For example, 72 and margin 20 give
                // 52.
                offsetY = ScreenExtensionsKt.getStatusBarHeight(resources) - floatWindow.margin;
            } else {
                LayoutStyle layoutStyle2 = floatWindow.windowStyle;
                if (layoutStyle2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("windowStyle");
                    throw null;
                }
                params = layoutStyle2.params;
                int margin = floatWindow.margin;
                params.x = margin;
                // Portrait, below the top: y is the negated margin, so a margin of 20 gives -20.
                offsetY = -margin;
            }
        } else if (floatWindow.noNavBar) {
            LayoutStyle layoutStyle3 = floatWindow.windowStyle;
            if (layoutStyle3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("windowStyle");
                throw null;
            }
            params = layoutStyle3.params;
            // Landscape at the top: offsetY keeps its initial 0, so only x is changed.
            params.x = floatWindow.margin;
        } else {
            LayoutStyle layoutStyle4 = floatWindow.windowStyle;
            if (layoutStyle4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("windowStyle");
                throw null;
            }
            params = layoutStyle4.params;
            params.x = floatWindow.margin;
            Resources resources2 = floatWindow.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
            int barHeight = ScreenExtensionsKt.getStatusBarHeight(resources2);
            // Landscape, below the top: y moves up by the whole status bar height. For example, 72 gives
            // -72.
            offsetY = -barHeight;
        }
        // The offset is written into the shared style params, and updateWindowLayout then pushes
        // them to the window.
        params.y = offsetY;
        floatWindow.updateWindowLayout();
    }
}
