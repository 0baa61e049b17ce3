// Stand-in for AndroidX ViewModelStoreOwner (lifecycle-viewmodel, an AAR not on the class path): an
// activity or fragment that holds a ViewModelStore.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
