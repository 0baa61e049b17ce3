/*
 * Holds the WindowManager layout parameters the floating window is added with.
 */
package app.floatwindow;

import android.view.WindowManager;

public final class LayoutStyle {
    public final WindowManager.LayoutParams params;

    public LayoutStyle(WindowManager.LayoutParams layoutParams) {
        this.params = layoutParams;
    }
}
