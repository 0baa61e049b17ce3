// Stand-in for AndroidX LiveData (lifecycle-livedata, an AAR not on the class path): a value holder
// whose observers (d.p.x) hear each new value while their LifecycleOwner is at least STARTED. Written
// from its callers: ProgressListBinding reads the minified fields e_4 (data) and a_4 (not set), the
// Kotlin activity calls observe(owner, observer).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    /** Marks "no value yet" in e_4. */
    public static final Object a_4 = new Object();
    /** The current value, a_4 until the first one is set. */
    public volatile Object e_4 = a_4;

    // Raised on every set, so an observer hears each value once.
    private int version = -1;
    private final Map<d.p.x, ObserverWrapper> observers = new LinkedHashMap<>();
    private final Object postLock = new Object();
    private Object pendingPost = a_4;

    public LiveData() {
    }

    public LiveData(T value) {
        e_4 = value;
        version = 0;
    }

    /** Observes while the owner is at least STARTED; the observer is removed when the owner is destroyed. */
    public void observe(LifecycleOwner owner, d.p.x observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(observer, owner);
        observers.put(observer, wrapper);
        // The lifecycle brings the new observer up to the current state, which makes it active.
        owner.getLifecycle().addObserver(wrapper);
    }

    /** Observes until removed, with no owner. */
    public void observeForever(d.p.x observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(observer, null);
        observers.put(observer, wrapper);
        wrapper.activeStateChanged(true);
    }

    public void removeObserver(d.p.x observer) {
        ObserverWrapper wrapper = observers.remove(observer);
        if (wrapper == null) {
            return;
        }
        if (wrapper.owner != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
        wrapper.active = false;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object data = e_4;
        return data == a_4 ? null : (T) data;
    }

    /** Sets the value and tells every active observer (main thread). */
    protected void setValue(T value) {
        version++;
        e_4 = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    /** Sets the value from the main looper; of several posts before it runs, the last one wins. */
    protected void postValue(T value) {
        boolean post;
        synchronized (postLock) {
            post = pendingPost == a_4;
            pendingPost = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(this::setPendingValue);
        }
    }

    @SuppressWarnings("unchecked")
    private void setPendingValue() {
        Object value;
        synchronized (postLock) {
            value = pendingPost;
            pendingPost = a_4;
        }
        setValue((T) value);
    }

    private final class ObserverWrapper implements LifecycleEventObserver {
        final d.p.x observer;
        final LifecycleOwner owner;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(d.p.x observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(state.isAtLeast(Lifecycle.State.STARTED));
        }

        void activeStateChanged(boolean newActive) {
            if (active == newActive) {
                return;
            }
            active = newActive;
            // An observer that becomes active hears the latest value it has not heard yet.
            if (active) {
                considerNotify();
            }
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!active || lastVersion >= version || observers.get(observer) != this) {
                return;
            }
            lastVersion = version;
            observer.d((T) e_4);
        }
    }
}
