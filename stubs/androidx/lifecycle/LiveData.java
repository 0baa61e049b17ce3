// Stand-in for AndroidX LiveData (lifecycle-livedata, an AAR not on the class path): a value holder
// whose observers hear each new value while their LifecycleOwner is at least STARTED. Written from its
// callers: ProgressListBinding reads the fields mData and NOT_SET, the Kotlin activity calls
// observe(owner, observer).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    /** Marks "no value yet" in mData. */
    public static final Object NOT_SET = new Object();
    /** The current value, NOT_SET until the first one is set. */
    public volatile Object mData = NOT_SET;

    // Raised on every set, so an observer hears each value once.
    private int version = -1;
    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private final Object postLock = new Object();
    private Object pendingPost = NOT_SET;

    public LiveData() {
    }

    public LiveData(T value) {
        mData = value;
        version = 0;
    }

    /** Observes while the owner is at least STARTED; the observer is removed when the owner is destroyed. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // No main-thread check; AndroidX throws IllegalStateException when observe or setValue is
        // called off the main thread.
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
    public void observeForever(Observer<? super T> observer) {
        // An observer already added with observe returns quietly here; AndroidX throws
        // IllegalArgumentException for it.
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(observer, null);
        observers.put(observer, wrapper);
        wrapper.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper wrapper = observers.remove(observer);
        if (wrapper == null) {
            return;
        }
        if (wrapper.owner != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
        // Only marks it inactive; there are no onActive or onInactive hooks, which AndroidX calls
        // as the active observer count leaves or returns to zero.
        wrapper.active = false;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object data = mData;
        return data == NOT_SET ? null : (T) data;
    }

    /** Sets the value and tells every active observer (main thread). */
    protected void setValue(T value) {
        version++;
        mData = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    /** Sets the value from the main looper; of several posts before it runs, the last one wins. */
    protected void postValue(T value) {
        boolean post;
        synchronized (postLock) {
            post = pendingPost == NOT_SET;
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
            pendingPost = NOT_SET;
        }
        setValue((T) value);
    }

    private final class ObserverWrapper implements LifecycleEventObserver {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(Observer<? super T> observer, LifecycleOwner owner) {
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
            // AndroidX also rechecks the owner's state here and makes the observer inactive below
            // STARTED; this trusts the flag.
            if (!active || lastVersion >= version || observers.get(observer) != this) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) mData);
        }
    }
}
