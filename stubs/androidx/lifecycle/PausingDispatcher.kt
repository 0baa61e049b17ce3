// Stand-in for the AndroidX lifecycle-runtime-ktx PausingDispatcher (written from its caller,
// WhenStateAtLeast.kt, not taken from lifecycle-common's copy): a main-thread dispatcher whose tasks
// wait in its DispatchQueue while the lifecycle is below the wanted state. Delays are timed by the
// main looper (as with Dispatchers.Main), and what resumes after them waits in the queue too.
@file:OptIn(InternalCoroutinesApi::class)

package androidx.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * AndroidX's PausingDispatcher implements no Delay, so there delay() falls back to the coroutines
 * default delay.
 */
internal class PausingDispatcher : CoroutineDispatcher(), Delay by (Dispatchers.Main as Delay) {
    val dispatchQueue = DispatchQueue()

    /** Runs at once when already on the main thread and the queue is running (like Main.immediate). */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        Dispatchers.Main.immediate.isDispatchNeeded(context) || !dispatchQueue.canRun()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchQueue.dispatchAndEnqueue(context, block)
    }
}
