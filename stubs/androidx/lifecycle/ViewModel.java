// Stand-in for AndroidX ViewModel (lifecycle-viewmodel, an AAR not on the class path): state kept for a screen, with a coroutine scope (Kotlin reads it as
// viewModel.viewModelScope) that is cancelled when the model is cleared.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    private CoroutineScope scope;
    private boolean cleared;

    protected void onCleared() {
    }

    /** Made on first use, on the main thread; already cancelled once the model is cleared. */
    public final CoroutineScope getViewModelScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (cleared) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    /** Called by the ViewModelStore when its owner is destroyed for good. */
    public final void clear() {
        cleared = true;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
