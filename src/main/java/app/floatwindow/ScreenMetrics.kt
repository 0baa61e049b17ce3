/*
 * Keeps one shared `DisplayMetrics` and fills it with the real display size on demand. The getters
 * refill it only while the cached width or height is zero, so the values stay fixed until
 * `updateRealMetrics` is called again.
 */
package app.floatwindow

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenMetrics {

    private val displayMetricsLazy = lazy {
        DisplayMetrics()
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun updateRealMetrics(context: Context) {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .getRealMetrics(getDisplayMetrics(context))
    }

    /**
     * Ignores `context` and always returns the same cached instance.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        return displayMetricsLazy.value
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        if (getDisplayMetrics(context).heightPixels == 0) {
            updateRealMetrics(context)
        }
        return getDisplayMetrics(context).heightPixels
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        if (getDisplayMetrics(context).widthPixels == 0) {
            updateRealMetrics(context)
        }
        return getDisplayMetrics(context).widthPixels
    }
}
