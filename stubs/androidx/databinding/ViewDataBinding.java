// Stand-in for AndroidX ViewDataBinding (databinding-runtime, an AAR not on the class path): the base of
// the app's bindings, with the minified members they call. It maps a layout's views into slots, runs
// the subclass's bindings (c()) once on the main looper after each change request, and observes
// LiveData fields through the binding's LifecycleOwner.
// Name trap: subclasses use kotlin.* and R.* as expressions and import d_2 and h_2, so no field kotlin
// or R and no nested type d_2 or h_2 here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding {
    /** Makes the listener that observes a LiveData local field. */
    protected static final e_2 d_4 = i::new;

    /** The layout's root view. */
    public final View k;
    /** The binding that includes this one; change requests go to it. */
    public ViewDataBinding q;
    /** True while c() registers a LiveData, so its current value does not request another pass. */
    protected boolean t;
    /** One listener per local (observed) field. */
    protected i[] j_2;

    private LifecycleOwner lifecycleOwner;
    private boolean rebindPosted;

    /**
     * bindingComponent is ignored in this stub. AndroidX keeps it as the binding's component.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.k = root;
        this.j_2 = new i[localFieldCount];
    }

    /** executeBindings: applies the pending changes. */
    protected abstract void c();

    /** hasPendingBindings. */
    public abstract boolean f();

    /** invalidateAll: marks everything dirty and requests a pass. */
    public abstract void h();

    /** onFieldChange: true when the change of an observed field marks the binding dirty. */
    protected abstract boolean l(int localFieldId, Object object, int fieldId);

    /**
     * mapBindings: slot 0 is the root, a view whose id is in viewsWithIds goes to that slot, a view
     * tagged binding_N to slot N, and an included layout (its root tagged layout/NAME_0) inside slot
     * P's view to slot includes.b[P][j], as a ready binding of layout includes.c[P][j].
     */
    protected static Object[] k(Object bindingComponent, View root, int numBindings, f_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView((d.l.d_2) bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(d.l.d_2 component, View view, Object[] bindings, f_2 includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        // The slot this view holds when it may contain includes: 0 for the root, N for binding_N.
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && index >= 0 ? includes.a[index] : null;
        for (int n = 0; n < group.getChildCount(); n++) {
            View child = group.getChildAt(n);
            int include = includeNames == null ? -1 : includeIndex(includeNames, child.getTag());
            if (include >= 0) {
                // The included layout's views belong to its own binding.
                int slot = includes.b[index][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.sMapper.getDataBinder(component, child, includes.c[index][include]);
                }
            } else {
                mapView(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    // The entry of includeNames whose layout root carries this tag (layout/NAME_0), or -1.
    private static int includeIndex(String[] includeNames, Object tag) {
        if (!(tag instanceof String)) {
            return -1;
        }
        for (int n = 0; n < includeNames.length; n++) {
            if (((String) tag).startsWith("layout/" + includeNames[n] + "_")) {
                return n;
            }
        }
        return -1;
    }

    /** inflateInternal: inflates layoutId and returns its binding from the app's mapper. */
    public static ViewDataBinding g(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return DataBindingUtil.sMapper.getDataBinder((d.l.d_2) bindingComponent, root, layoutId);
    }

    public View getRoot() {
        return k;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observed LiveData fields are watched through this owner (forever while there is none). */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // AndroidX also registers a start listener on the owner, so a rebind skipped while the
        // owner was stopped runs once it starts. The stub does nothing of the kind.
        this.lifecycleOwner = owner;
        for (i listener : j_2) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /** requestRebind: one d() on the main looper; an included binding asks its container. */
    protected void o() {
        if (q != null) {
            q.o();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // Always posts through a main-looper Handler. AndroidX posts a Choreographer frame
        // callback on newer platforms and skips the rebind while the lifecycle owner is not yet
        // started.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                rebindPosted = false;
            }
            d();
        });
    }

    /** executePendingBindings: runs c() now if anything is pending. */
    public void d() {
        // Calls c() directly. AndroidX also guards against re-entry, runs rebind callbacks, and
        // for an included binding executes through the containing binding.
        if (f()) {
            c();
        }
    }

    /**
     * notifyPropertyChanged for a BR id. Nothing registers property callbacks on these bindings, so
     * there is no one to tell; the subclass's own o() does the rebind.
     */
    protected void a(int fieldId) {
    }

    /** registerTo: observes a LiveData as local field localFieldId; true when the target changed. */
    protected boolean n(int localFieldId, Object observable, e_2 creator) {
        i listener = j_2[localFieldId];
        if (observable == null) {
            return listener != null && listener.a();
        }
        if (listener == null) {
            listener = creator.a(this, localFieldId);
            j_2[localFieldId] = listener;
            listener.setLifecycleOwner(lifecycleOwner);
        } else if (listener.c == observable) {
            return false;
        } else {
            listener.a();
        }
        listener.setTarget(observable);
        return true;
    }

    // A change of local field localFieldId: rebind when the subclass says it is dirty.
    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (t) {
            return;
        }
        if (l(localFieldId, object, fieldId)) {
            o();
        }
    }

    /** IncludedLayouts: per containing slot, the include names, their slots and their layout ids. */
    public static class f_2 {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public f_2(int bindingCount) {
            a = new String[bindingCount][];
            b = new int[bindingCount][];
            c = new int[bindingCount][];
        }
    }

    /** Makes the listener for one local field of a binding. */
    protected interface e_2 {
        i a(ViewDataBinding binding, int localFieldId);
    }

    /**
     * Watches the LiveData of one local field. It holds its binding weakly, so a LiveData that lives
     * longer than the views does not keep the binding.
     */
    public static class i implements Observer<Object> {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private LifecycleOwner owner;
        /** The LiveData being observed, or null. */
        public Object c;

        i(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        /** Stops observing; true if something was observed. */
        public boolean a() {
            if (c == null) {
                return false;
            }
            ((LiveData<?>) c).removeObserver(this);
            c = null;
            return true;
        }

        private void setTarget(Object liveData) {
            c = liveData;
            observe();
        }

        private void setLifecycleOwner(LifecycleOwner owner) {
            if (c != null) {
                ((LiveData<?>) c).removeObserver(this);
            }
            this.owner = owner;
            observe();
        }

        private void observe() {
            if (c == null) {
                return;
            }
            if (owner != null) {
                ((LiveData<?>) c).observe(owner, this);
            } else {
                ((LiveData<?>) c).observeForever(this);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding target = binding.get();
            if (target == null) {
                a();
                return;
            }
            target.handleFieldChange(localFieldId, c, 0);
        }
    }
}
