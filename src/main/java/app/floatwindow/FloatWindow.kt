/*
 * Shows a draggable, resizable overlay window that auto-scrolls a text view, with an optional
 * second overlay laid out from a default style. Both touch listeners change `windowStyle.params`
 * in place and post runnables to `containerView` so the new size or position is applied there.
 * `orientationReceiver` rebuilds the style when the orientation changes. `windowStyle` and the
 * three word views are lateinit, so they must be assigned before gestures, scrolling or
 * `setMirrored` run. `touchSlop` and the `scrolling` flag are shared state.
 */
package app.floatwindow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.rom.RomUtils
import app.settings.DisplaySettings
import com.privaria.prompter.PrompterApp
import com.privaria.prompter.R
import kotlin.math.abs

@Suppress("MemberVisibilityCanBePrivate")
class FloatWindow(@JvmField var context: Context, @JvmField val containerView: View) {

    companion object {
        private const val TAG = "FaceCamFloatWindow"

        private fun getTouchSlop(floatWindow: FloatWindow) = floatWindow.touchSlop.value
    }

    /**
     * The short side of the window: the height of portrait sizes and the width of landscape sizes
     * from `computeWindowSize`, and the portrait height in `createDefaultStyle`.
     */
    private val defaultWidth = PrompterApp.getInstance().dp(250f)
    /**
     * Inset kept from screen edges by the drag limits and resize clamps, and the starting x/y in
     * `createStyle`.
     */
    @JvmField val margin = PrompterApp.getInstance().dp(10f)
    /**
     * Lazy, so the slop is read from whatever `context` holds at the first gesture; later changes
     * to `context` do not update it.
     */
    private val touchSlop = lazy { ViewConfiguration.get(context).scaledTouchSlop }
    lateinit var windowStyle: LayoutStyle
    lateinit var wordView: TextView
    lateinit var wordLayout: LinearLayout
    lateinit var wordScroll: ScrollView
    @JvmField var shown = false
    /**
     * The last orientation seen; `ACTION_CONFIGURATION_CHANGED` also fires for changes other than
     * rotation, so the receiver acts only when this value differs.
     */
    var orientation = PrompterApp.getInstance().resources.configuration.orientation
    @JvmField var windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @JvmField var dragListener: DragTouchListener? = null
    @JvmField var closeListener: View.OnClickListener? = null
    @JvmField var playPauseIcon: ImageView? = null
    /**
     * Checked by every scroll tick before it re-posts itself; clearing it ends the tick chain
     * after the current tick.
     */
    @JvmField var scrolling = false

    @JvmField var overlayView: View? = null
    /**
     * On a real orientation change while the window is attached and shown, this replaces
     * `windowStyle` with a fresh size pinned at (margin, 0), so any size the user set by resizing
     * is discarded.
     */
    @JvmField val orientationReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context?, intent: Intent?) {
            if (receiverContext == null) {
                return
            }
            if (intent?.action == Intent.ACTION_CONFIGURATION_CHANGED) {
                val orientation = receiverContext.resources.configuration.orientation
                if (orientation != this@FloatWindow.orientation) {
                    this@FloatWindow.orientation = orientation
                    if (containerView.parent != null && containerView.isAttachedToWindow && shown) {
                        // `ScreenMetrics` keeps its cached size until it is refilled; without this
                        // call `computeWindowSize` would use the pre-rotation width and height and
                        // pick the wrong branch.
                        ScreenMetrics.updateRealMetrics(context)
                        windowStyle = createStyle(computeWindowSize())
                        windowStyle.params.x = margin
                        windowStyle.params.y = 0
                        updateWindowLayout()
                        containerView.post(PositionRunnable(this@FloatWindow))
                    }
                }
            }
        }
    }

    /**
     * When true, the drag limits leave no room for the navigation bar.
     */
    @JvmField var noNavBar = false

    /**
     * Registered on the application instance at construction, so configuration broadcasts reach
     * this window from the start.
     */
    init {
        PrompterApp.getInstance().registerReceiver(
            orientationReceiver,
            IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        )
    }

    /**
     * Portrait: full screen width by `defaultWidth`, placed at the bottom with y = screenHeight -
     * height. Landscape: width is screenWidth minus the status bar and 4 margins, and height is
     * two thirds of the available height. For example, a 2340x1080 screen with dp(20) = 40 gives
     * an available height of 1040, so height = 693 and y = 387.
     */
    fun createDefaultStyle(): LayoutStyle {
        val (width, height) = if (ScreenMetrics.getScreenWidth(context) <
            ScreenMetrics.getScreenHeight(context)
        ) {
            Pair(ScreenMetrics.getScreenWidth(PrompterApp.getInstance()), defaultWidth)
        } else {
            Pair(((ScreenMetrics.getScreenWidth(PrompterApp.getInstance())
                    - context.resources.statusBarHeight
                    - margin * 4)), (getAvailableHeight() * 2f / 3f).toInt())
        }
        val x = 0
        val y = (ScreenMetrics.getScreenHeight(PrompterApp.getInstance()) - height)
        val params = WindowManager.LayoutParams()
        params.windowAnimations = 0
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.TOP or Gravity.START
        params.flags = 17039656
        // Below N_MR1 (API 25), ROMs that `RomUtils` does not flag get `TYPE_SYSTEM_ERROR`; API 26
        // and up get `TYPE_APPLICATION_OVERLAY`; flagged ROMs below 25, and API 25 itself, get
        // `TYPE_PHONE`.
        val sdkInt = Build.VERSION.SDK_INT
        // overlay window type depends on the API level and the ROM
        params.type = if (sdkInt < Build.VERSION_CODES.N_MR1 && !RomUtils.isSpecialRom()) WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
            else if (sdkInt >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
        params.x = x
        params.y = y
        params.width = width
        params.height = height
        val style = LayoutStyle(params)
        // These two assignments replace the gravity and flags set above, so the returned params
        // carry TOP|LEFT and 296.
        style.params.gravity = Gravity.TOP or Gravity.LEFT
        style.params.flags = 296
        return style
    }

    /**
     * Builds the same params as `createDefaultStyle`, but with the caller's size and placed at
     * (margin, margin).
     */
    fun createStyle(size: Pair<Int, Int>): LayoutStyle {
        val (width, height) = size
        val x = margin
        val y = margin
        val params = WindowManager.LayoutParams()
        params.windowAnimations = 0
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.TOP or Gravity.START
        params.flags = 17039656
        val sdkInt = Build.VERSION.SDK_INT
        // overlay window type depends on the API level and the ROM
        params.type = if (sdkInt < Build.VERSION_CODES.N_MR1 && !RomUtils.isSpecialRom()) WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
            else if (sdkInt >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
        params.x = x
        params.y = y
        params.width = width
        params.height = height
        val style = LayoutStyle(params)
        style.params.gravity = Gravity.TOP or Gravity.LEFT
        style.params.flags = 296
        return style
    }

    /**
     * Portrait: screen width minus dp(20) by `defaultWidth`. Landscape: `defaultWidth` by half the
     * available height, so a 1080-px-tall screen with dp(20) = 40 gives (1040) / 2 = 520.
     */
    fun computeWindowSize(): Pair<Int, Int> {
        (if (ScreenMetrics.getScreenWidth(context) <
            ScreenMetrics.getScreenHeight(context)
        ) {
            Pair(
                (ScreenMetrics.getScreenWidth(PrompterApp.getInstance()) - PrompterApp.getInstance().dp(20f)),
                defaultWidth
            )
        } else {
            Pair(defaultWidth, (getAvailableHeight() / 2))
        }).let { return it }
    }

    /**
     * A scaleX of -1 mirrors the text horizontally about the view's pivot while leaving it
     * upright; turning mirroring off restores scale 1 and translation 0.
     */
    fun setMirrored(mirrored: Boolean) {
        if (mirrored) {
            wordView.scaleX = -1f
            wordView.scaleY = 1f
            wordView.translationX = 1f
        } else {
            wordView.scaleX = 1f
            wordView.scaleY = 1f
            wordView.translationX = 0f
        }
    }

    /**
     * The container is updated only while it is attached, because `updateViewLayout` rejects a
     * view that was never added. The overlay gets a freshly built default style, so its size
     * follows the current cached metrics on every call. Any exception is printed rather than
     * thrown.
     */
    fun updateWindowLayout() {
        try {
            if ((containerView.parent != null) && containerView.isAttachedToWindow) {
                windowManager.updateViewLayout(containerView, windowStyle.params)
            }
            overlayView?.let {
                if (it.parent != null) {
                    windowManager.updateViewLayout(it, createDefaultStyle().params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Screen height less dp(20); this is the basis for the landscape heights.
     */
    private fun getAvailableHeight(): Int {
        return ScreenMetrics.getScreenHeight(PrompterApp.getInstance()) - PrompterApp.getInstance().dp(20f)
    }

    /**
     * The view is removed synchronously and the field is then nulled, so a second call does
     * nothing.
     */
    fun removeOverlay() {
        overlayView?.let { windowManager.removeViewImmediate(it); overlayView = null }
    }

    /**
     * Clearing `scrolling` also stops a tick that is already running from re-posting, since the
     * tick checks the flag after `scrollBy`.
     */
    fun stop() {
        playPauseIcon?.setImageResource(R.drawable.ic_player)
        handler.removeCallbacks(scrollRunnable)
        scrolling = false
    }

    /**
     * The no-argument `Handler` binds to the looper of the constructing thread, so scroll ticks
     * run on the thread that created this `FloatWindow`.
     */
    private val handler = Handler()

    /**
     * Each tick scrolls DisplaySettings.speed * 0.2 px, truncated toward zero, so a speed under 5 moves
     * 0 px per tick.
     */
    private val scrollRunnable = object : Runnable {

        override fun run() {

            // `max` is the scroll range: content height minus viewport height. For example, 3000 -
            // 800 = 2200; at speed 10 the view moves 2 px per tick, so it reaches the end after
            // 1100 ticks spaced at least 5 ms apart.
            val sh = wordLayout.measuredHeight
            val fh = wordScroll.height
            val max: Int = sh - fh

            val speed = DisplaySettings.speed * 0.2

            // The tick falls through to reset the flag and icon when the content fits (max <= 0),
            // when the end is reached, or when `scrolling` was cleared. A step of 0 px keeps
            // re-posting without moving until `stop` runs.
            if (max > 0) {
                wordScroll.scrollBy(0, speed.toInt())
                if (wordScroll.scrollY < max && scrolling) {
                    handler.postDelayed(this, 5)
                    return
                }
            }

            scrolling = false
            playPauseIcon?.setImageResource(R.drawable.ic_player)
        }
    }

    /**
     * Does nothing when the text is empty. `removeCallbacks` comes first so that repeated calls
     * keep a single tick chain instead of two chains scrolling at double rate.
     */
    fun startScrolling() {

        if (!TextUtils.isEmpty(wordView.text)) {
            scrolling = true
            playPauseIcon?.setImageResource(R.drawable.ic_pause)
            handler.removeCallbacks(scrollRunnable)
            handler.postDelayed(scrollRunnable, 100)
        }
    }

    /**
     * Resizes from the bottom-right handle while the window's top-left stays at the screen
     * position recorded on ACTION_DOWN.
     */
    inner class ScaleTouchListener : View.OnTouchListener {

        private var downX = 0
        private var downY = 0
        private var scaling = false
        private var windowLeftScreenX = 0
        private var windowLeftScreenY = 0
        private var lastRefreshTime = 0L
        private var scaleIconWidth = 0
        private var scaleIconHeight = 0

        /**
         * The right and bottom edges are placed at the finger position plus half the handle size,
         * then clamped between left/top plus 180 dp and the screen limits. With left 30, rawX 100,
         * a 60-px icon and 180 dp = 360, right = 130 is raised to 390, giving a width of 360. When
         * both bounds conflict, the max bound wins because it is tested first.
         */
        fun resize(rawX: Int, rawY: Int, throttle: Boolean) {
            var right = scaleIconWidth / 2 + rawX
            var bottom = scaleIconHeight / 2 + rawY
            val minWidth = context.dp(180f)
            val maxRight = if (ScreenMetrics.getScreenWidth(context) < ScreenMetrics.getScreenHeight(context)) {
                ScreenMetrics.getScreenWidth(context) - margin
            } else {
                ScreenMetrics.getScreenWidth(context) - margin * 4
            }
            val minHeight = context.dp(180f)
            val maxBottom = ScreenMetrics.getScreenHeight(context) -
                    context.resources.statusBarHeight -
                    context.resources.navigationBarHeight
            if (right > maxRight) {
                right = maxRight
            } else if (right < windowLeftScreenX + minWidth) {
                right = windowLeftScreenX + minWidth
            }
            if (bottom > maxBottom) {
                bottom = maxBottom
            } else if (bottom < windowLeftScreenY + minHeight) {
                bottom = windowLeftScreenY + minHeight
            }
            // Width and height are measured from the window's on-screen left/top, not from
            // `params.x`/`params.y`.
            windowStyle.params.width = right - windowLeftScreenX
            windowStyle.params.height = bottom - windowLeftScreenY
            // while moving, refresh at most once every 32 ms
            if (throttle && System.currentTimeMillis() - lastRefreshTime > 32) {
                lastRefreshTime = System.currentTimeMillis()
                containerView.post(LayoutRunnable(this@FloatWindow))
            } else if (throttle) {
                Log.e(TAG, "method->drop this refresh frame")
            } else {
                // Without throttling, the final size is applied through ReshowRunnable.
                containerView.post(ReshowRunnable(this@FloatWindow))
            }
        }

        /**
         * Every event is consumed so the handle receives the whole gesture.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                    scaling = false
                    // The handle's size is read at each ACTION_DOWN so that `resize` can offset
                    // the edges by half of it.
                    scaleIconWidth = containerView.findViewById<ImageView>(R.id.ivFloatScale).width
                    scaleIconHeight = containerView.findViewById<ImageView>(R.id.ivFloatScale).height
                    val location = IntArray(2)
                    containerView.getLocationOnScreen(location)
                    windowLeftScreenX = location[0]
                    windowLeftScreenY = location[1]
                    Log.i(TAG, "method->scale down action  xScale: $downX yScale: $downY ")
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    Log.i(TAG, "method->scale move action xScale: $x yScale: $y")
                    val dx = x - downX
                    val dy = y - downY
                    // Both axes must pass the slop (unlike dragging, which needs only one), so a
                    // purely horizontal or vertical pull never starts a resize. Once set,
                    // `scaling` stays true until ACTION_UP or ACTION_CANCEL.
                    if (abs(dx) > getTouchSlop(this@FloatWindow) &&
                        abs(dy) > getTouchSlop(this@FloatWindow)
                    ) {
                        scaling = true
                    }
                    Log.i(TAG, "method->scale move action dx: $dx dy: $dy")
                    if (scaling) {
                        resize(x, y, true)
                    }
                }

                // The last resize is unthrottled, so the final finger position is always posted
                // regardless of timing.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    if (scaling) {
                        resize(x, y, false)
                    }
                    scaling = false
                    Log.i(TAG, "method->scale up action xScale: $x yScale: $y")
                    val params = windowStyle.params
                    Log.i(
                        TAG,
                        "method->scale up widowX: ${params.x} windowY ${params.y} windowWidth: ${params.width}" +
                                " windowHeight:${params.height} right: ${params.x + params.width}" +
                                " bottom: ${params.y + params.height}" +
                                " windowLeftScreenX: ${windowLeftScreenX}windowLeftScreenY: $windowLeftScreenY"
                    )
                }
            }
            return true
        }
    }

    /**
     * Moves the window by the finger's total travel since ACTION_DOWN, clamped to limits that are
     * computed once at ACTION_DOWN.
     */
    inner class DragTouchListener : View.OnTouchListener {

        private var dragging = false
        private var rawX = 0
        private var rawY = 0
        private var downRawX = 0
        private var downRawY = 0
        private var startWindowX = 0
        private var startWindowY = 0
        private var startWidth = 0
        private var startHeight = 0
        private var minX = 0
        private var maxX = 0
        private var minY = 0
        private var maxY = 0
        private var lastMoveTime = 0L

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            @Suppress("NON_EXHAUSTIVE_WHEN")
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    // `event.x` is relative to the touched view, so `downRawX - downX` is that
                    // view's screen left. The limits subtract it to convert screen bounds into
                    // params coordinates. For example, params.x 20 with the view at screen x 20
                    // gives minX = margin and maxX = screenWidth - width - margin.
                    val downX = event.x.toInt()
                    val downY = event.y.toInt()
                    dragging = false
                    windowStyle.params.also {
                        startWindowX = it.x
                        startWindowY = it.y
                        startWidth = it.width
                        startHeight = it.height
                    }
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()


                    if (ScreenMetrics.getScreenWidth(context) < ScreenMetrics.getScreenHeight(context)) {
                        //竖屏
                        minX = startWindowX - (downRawX - downX) + margin
                        maxX = startWindowX + ScreenMetrics.getScreenWidth(context) - startWidth - (downRawX - downX) - margin
                        // The window may rise up to one margin above the top edge in portrait.
                        minY = -margin
                        maxY = if (noNavBar) {
                            ScreenMetrics.getScreenHeight(context) - startHeight - margin
                        } else {
                            ScreenMetrics.getScreenHeight(context) - context.resources.navigationBarHeight - startHeight - margin
                        }
                        // Only in portrait does a status bar lower the bottom limit.
                        if (windowManager.hasStatusBar()) {
                            maxY -= context.resources.statusBarHeight
                        }
                    } else {
                        //横屏
                        minX = startWindowX - (downRawX - downX)
                        maxX = startWindowX + ScreenMetrics.getScreenWidth(context) - startWidth - (downRawX - downX) - margin
                        // In landscape, a status bar narrows both horizontal limits by 4 margins.
                        if (windowManager.hasStatusBar()) {
                            minX += margin * 4
                            maxX -= margin * 4
                        }
                        if (noNavBar) {
                            minY = 0
                            maxY = ScreenMetrics.getScreenHeight(context) - startHeight - margin
                        } else {
                            // With a navigation bar in landscape, the window may move up by the
                            // bar's height above the top edge.
                            minY = -context.resources.navigationBarHeight
                            maxY = ScreenMetrics.getScreenHeight(context) - context.resources.navigationBarHeight - startHeight - margin
                        }
                    }

                    Log.i(
                        TAG,
                        "action down leftLimit: $minX rightLimit: $maxX bottomLimit: $maxY topLimit: $minY" +
                                " originWindowX: $startWindowX originWindowY: $startWindowY" +
                                " xDownInScreen: $downRawX yDownInScreen: $downRawY "
                    )
                }

                MotionEvent.ACTION_MOVE -> {
                    rawX = event.rawX.toInt()
                    rawY = event.rawY.toInt()
                    Log.i(TAG, "action move xInScreen: $rawX yInScreen: $rawY")
                    val dScreenX = rawX - downRawX
                    val dScreenY = rawY - downRawY
                    if (abs(dScreenX) > getTouchSlop(this@FloatWindow) ||
                        abs(dScreenY) > getTouchSlop(this@FloatWindow)
                    ) {
                        dragging = true
                    }
                    if (dragging) {
                        // Skips only moves that arrive in the same millisecond as the previous
                        // applied move.
                        if (System.currentTimeMillis() - lastMoveTime > 0) {
                            lastMoveTime = System.currentTimeMillis()
                            windowStyle.params.also {
                                // Position is start plus total delta rather than a sum of
                                // per-event steps, so rounding from `toInt` does not accumulate.
                                it.x = (startWindowX + dScreenX)
                                it.y = (startWindowY + dScreenY)
                                if (it.x < minX) {
                                    it.x = minX
                                } else if (it.x > maxX) {
                                    it.x = maxX
                                }
                                if (it.y < minY) {
                                    it.y = minY
                                } else if (it.y > maxY) {
                                    it.y = maxY
                                }
                                Log.i(
                                    TAG,
                                    "action move windowX: ${it.x} windowY: ${it.y} dScreenX: $dScreenX dScreenY $dScreenY"
                                )
                            }
                            // The params were changed in place; the refresh is posted to
                            // `containerView`'s queue rather than run inside the touch callback.
                            containerView.post(RefreshRunnable(this@FloatWindow))
                        }

                    }

                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {


                    // The params keep the last clamped position; only the flag is reset.
                    dragging = false
                }
                else -> {
                }
            }
            return true
        }


    }
}
