// Stand-in for AndroidX ViewModelProvider (lifecycle-viewmodel, an AAR not on the class path): hands
// out one view model per class from the owner's store, made with its no-argument constructor.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Keys on getName; AndroidX uses the canonical name and throws IllegalArgumentException
        // for local or anonymous classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T viewModel;
        try {
            viewModel = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.put(key, viewModel);
        return viewModel;
    }
}
