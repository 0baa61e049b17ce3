// Stand-in for AndroidX Fragment (fragment, an AAR not on the class path) under its real name with the
// minified members the code calls: a framework Fragment with its own Lifecycle and ViewModelStore,
// whose onDestroyView hands on to O(), as the framework's own must run too.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment implements LifecycleOwner, ViewModelStoreOwner {
    /** The host activity's callbacks while attached, else null. */
    public FragmentHostCallback mHost;
    /** Set by O() (the "super was called" flag of onDestroyView). */
    public boolean mCalled;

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

    /** onDestroyView role. */
    public void O() {
        mCalled = true;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** getActivity role. */
    public FragmentActivity i() {
        return (FragmentActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX sets mHost from its FragmentManager before onAttach runs; here each fragment
        // gets a new host made from the context after super.onAttach.
        mHost = new FragmentHostCallback((Activity) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers hear ON_CREATE inside super.onCreate, so subclass code after its super call
        // runs after them; AndroidX fires it once onCreate returns.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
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
        mHost = null;
    }
}
