/*
 * Wraps another click listener so that a click first unregisters the window's orientationReceiver
 * from the application and then forwards the same view to the wrapped listener.
 */
package app.floatwindow;

import android.view.View;

import com.privaria.prompter.PrompterApp;

import kotlin.jvm.internal.Intrinsics;

public final class UnregisterClickListener implements View.OnClickListener {
    public final FloatWindow owner;
    public final View.OnClickListener listener;

    public UnregisterClickListener(FloatWindow floatWindow, View.OnClickListener onClickListener) {
        this.owner = floatWindow;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        FloatWindow floatWindow = this.owner;
        View.OnClickListener onClickListener = this.listener;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        Intrinsics.checkNotNullParameter(onClickListener, "$it");
        // The receiver is removed before the delegate runs, so orientation broadcasts no longer
        // reach the window from this point on.
        PrompterApp.getInstance().unregisterReceiver(floatWindow.orientationReceiver);
        onClickListener.onClick(view);
    }
}
