// Stand-in for the AndroidX lifecycle-runtime-ktx LifecycleController (written from its caller,
// WhenStateAtLeast.kt, not taken from lifecycle-common's copy): pauses the dispatch queue while the
// lifecycle is below minState, resumes it at or above, and cancels the job when it is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.Job

internal class LifecycleController(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val dispatchQueue: DispatchQueue,
    private val parentJob: Job
) {
    private val observer = LifecycleEventObserver { _, _ -> follow() }

    init {
        // Main thread (whenStateAtLeast runs on Dispatchers.Main.immediate). Adding the observer
        // brings it up to the current state at once.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            parentJob.cancel()
            finish()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    private fun follow() {
        val state = lifecycle.currentState
        when {
            state == Lifecycle.State.DESTROYED -> {
                parentJob.cancel()
                finish()
            }
            state < minState -> dispatchQueue.pause()
            else -> dispatchQueue.resume()
        }
    }

    fun finish() {
        lifecycle.removeObserver(observer)
        dispatchQueue.finish()
    }
}
