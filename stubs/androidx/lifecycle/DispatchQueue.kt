// Stand-in for the AndroidX lifecycle-runtime-ktx queue behind PausingDispatcher (written from its
// callers in WhenStateAtLeast.kt and this folder, not taken from lifecycle-common's copy): tasks run
// on the main thread while the queue is resumed; while it is paused they wait, in order.
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import java.util.ArrayDeque
import kotlin.coroutines.CoroutineContext

internal class DispatchQueue {
    // Paused until the LifecycleController sees the lifecycle reach its minimum state.
    private var paused = true
    private var finished = false
    private var draining = false
    private val queue = ArrayDeque<Runnable>()

    /** Whether a task may run now (main thread). */
    fun canRun(): Boolean = finished || !paused

    fun pause() {
        paused = true
    }

    fun resume() {
        // No check for a finished queue; AndroidX throws IllegalStateException when a finished
        // queue is resumed.
        if (paused) {
            paused = false
            drainQueue()
        }
    }

    /** Runs whatever waits and lets every later task run: the block is done or being cancelled. */
    fun finish() {
        finished = true
        drainQueue()
    }

    /** Hands the task to the main looper (never inline), where it joins the queue. */
    fun dispatchAndEnqueue(context: CoroutineContext, runnable: Runnable) {
        Dispatchers.Main.dispatch(context, Runnable {
            queue.add(runnable)
            drainQueue()
        })
    }

    private fun drainQueue() {
        if (draining) return
        draining = true
        try {
            while (canRun()) {
                val task = queue.poll() ?: break
                task.run()
            }
        } finally {
            draining = false
        }
    }
}
