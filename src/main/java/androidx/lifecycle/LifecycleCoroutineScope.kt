package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [CoroutineScope] tied to a [Lifecycle].
 */
abstract class LifecycleCoroutineScope internal constructor() : CoroutineScope {

    /**
     * [Lifecycle] that this [LifecycleCoroutineScope] is tied to.
     */
    abstract fun h(): Lifecycle

    /**
     * Launches and runs the given block when the [Lifecycle] controlling this
     * [LifecycleCoroutineScope] is at least in [Lifecycle.State.RESUMED] state.
     *
     * The returned [Job] can be used to cancel underlying coroutine.
     *
     * @param block The block to run when the Lifecycle is at least in
     * [Lifecycle.State.RESUMED] state.
     * @return [Job] running the given [block].
     */
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job = launch {
        // The block is started on the main thread, immediately if already there, so the lifecycle
        // state check and the dispatch queue are reached from the main thread.
        withContext(Dispatchers.Main.immediate) {
            whenStateAtLeast(h(), Lifecycle.State.RESUMED, block)
        }
    }

}
