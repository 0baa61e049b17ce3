package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs [block] on a [PausingDispatcher] whose queue is driven by a [LifecycleController]
 * for [lifecycle] and [minState], and finishes the controller afterwards.
 *
 * The calling scope must have a parent [Job].
 */
internal suspend fun CoroutineScope.whenStateAtLeast(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    val parentJob = coroutineContext[Job] ?: error("when[State] methods should have a parent job")
    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(lifecycle, minState, dispatcher.dispatchQueue, parentJob)
    try {
        withContext(dispatcher, block)
    } finally {
        // The controller is finished even when the block throws or is cancelled, so it stops
        // following the lifecycle either way.
        controller.finish()
    }
}
