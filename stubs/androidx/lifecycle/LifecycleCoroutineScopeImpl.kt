// Stand-in for the AndroidX lifecycle-runtime-ktx scope behind `lifecycleScope` (not on the class
// path): written
// from its callers (LifecycleCoroutineScope.kt, the activities). One scope per Lifecycle, on the
// main thread, cancelled when the lifecycle is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

internal class LifecycleCoroutineScopeImpl(private val lifecycle: Lifecycle) : LifecycleCoroutineScope(),
    LifecycleEventObserver {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    override fun h(): Lifecycle = lifecycle

    /** Starts following the lifecycle, from the main thread (at once when already there). */
    fun register() {
        launch(Dispatchers.Main.immediate) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                coroutineContext.cancel()
            } else {
                lifecycle.addObserver(this@LifecycleCoroutineScopeImpl)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/**
 * AndroidX keeps the scope on the Lifecycle itself; here a weakly keyed map, under its own lock,
 * maps each Lifecycle to its scope.
 */
private val scopes = WeakHashMap<Lifecycle, LifecycleCoroutineScope>()

/** The coroutine scope of this owner's Lifecycle, one per Lifecycle, made on first use. */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(lifecycle) { LifecycleCoroutineScopeImpl(lifecycle).also { it.register() } }
    }
