// Stand-in for AndroidX LifecycleRegistry (lifecycle-runtime, an AAR not on the class path): the
// Lifecycle of an activity or fragment, moved by its framework callbacks, that tells each observer
// every event it passes through (main thread only).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    /**
     * Holds the owner strongly; AndroidX keeps it through a WeakReference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds the observer and at once tells it the events up to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        // An observer added after the end hears nothing.
        ObserverState observerState = new ObserverState(state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, observerState);
        catchUp(observer, observerState);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * No main-thread check and no error for INITIALIZED to DESTROYED; AndroidX throws
     * IllegalStateException for either, and drops all observers once DESTROYED, which this
     * registry keeps.
     */
    public void handleLifecycleEvent(Event event) {
        State next = event.getTargetState();
        if (state == next) {
            return;
        }
        boolean down = next.compareTo(state) < 0;
        state = next;
        // Moving up, observers hear it in the order they were added; moving down, in reverse order.
        List<LifecycleObserver> snapshot = new ArrayList<>(observers.keySet());
        if (down) {
            Collections.reverse(snapshot);
        }
        for (LifecycleObserver observer : snapshot) {
            ObserverState observerState = observers.get(observer);
            if (observerState != null) {
                catchUp(observer, observerState);
            }
        }
    }

    /** Walks one observer to the current state, one event at a time, while it is still registered. */
    private void catchUp(LifecycleObserver observer, ObserverState observerState) {
        while (observers.get(observer) == observerState && observerState.state != state) {
            boolean up = observerState.state.compareTo(state) < 0;
            Event event = up ? Event.upFrom(observerState.state) : Event.downFrom(observerState.state);
            if (event == null) {
                // INITIALIZED straight to DESTROYED: there is no event for that.
                observerState.state = state;
                return;
            }
            observerState.state = event.getTargetState();
            dispatch(observer, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: defaultObserver.onCreate(owner); break;
                case ON_START: defaultObserver.onStart(owner); break;
                case ON_RESUME: defaultObserver.onResume(owner); break;
                case ON_PAUSE: defaultObserver.onPause(owner); break;
                case ON_STOP: defaultObserver.onStop(owner); break;
                case ON_DESTROY: defaultObserver.onDestroy(owner); break;
                default: break;
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }

    private static final class ObserverState {
        State state;

        ObserverState(State state) {
            this.state = state;
        }
    }
}
