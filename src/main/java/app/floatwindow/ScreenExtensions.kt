/*
 * Screen-size helpers for the floating window: dp-to-pixel rounding, the system bars' heights read
 * from the framework's dimensions, and whether a status bar is showing.
 */
package app.floatwindow

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at density 2.75
 * is 27.5, plus 0.5 is 28.0, giving 28.
 */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

val Resources.statusBarHeight: Int get() = systemDimension("status_bar_height")

val Resources.navigationBarHeight: Int get() = systemDimension("navigation_bar_height")

// A system bar size from the framework's dimensions, 0 where the system has none.
private fun Resources.systemDimension(name: String): Int {
    val id = getIdentifier(name, "dimen", "android")
    return if (id > 0) getDimensionPixelSize(id) else 0
}

// Before API 30 the status bar's visibility can't be read from the window manager; it is taken as shown.
fun WindowManager.hasStatusBar(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.R || currentWindowMetrics.windowInsets.isVisible(WindowInsets.Type.statusBars())
