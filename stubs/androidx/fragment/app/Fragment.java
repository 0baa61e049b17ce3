// Stand-in for AndroidX Fragment (fragment, an AAR not on the class path) under its real name with the
// minified members the code calls: a framework Fragment with its own Lifecycle and ViewModelStore,
// whose framework callbacks hand on to N (onCreateView), b0 (onViewCreated) and O (onDestroyView).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

// Name trap: no accessible field e, e_2 or i and no nested type e_2, i, h0 or i0 here, as subclasses
// use those names for packages and imported types.
@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment implements LifecycleOwner, ViewModelStoreOwner {
    /** The host activity's callbacks while attached, else null. */
    public d.m.b.o F;
    /** Set by O() (the "super was called" flag of onDestroyView). */
    public boolean P;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** onCreateView role. */
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroyView role. */
    public void O() {
        P = true;
    }

    /** onViewCreated role. */
    public void b0(View view, Bundle savedInstanceState) {
    }

    /** getContext role (null when detached). */
    public Context l() {
        return getContext();
    }

    /** requireContext role. */
    public Context g0() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** requireContext role (second minified name). */
    public Context h0() {
        return g0();
    }

    /** getActivity role. */
    public d.m.b.e_2 i() {
        return (d.m.b.e_2) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        F = new d.m.b.o((Activity) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b0(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // A framework fragment is made anew after a configuration change, so its own view models
        // cannot outlive it.
        viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        F = null;
    }
}
