// Stand-in for AndroidX ViewModelStore (lifecycle-viewmodel, an AAR not on the class path): the view
// models of one activity or fragment, by key, cleared when their owner is destroyed for good.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> viewModels = new HashMap<>();

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = viewModels.put(key, viewModel);
        if (old != null) {
            old.clear();
        }
    }

    public final ViewModel get(String key) {
        return viewModels.get(key);
    }

    /** Clears every view model (its onCleared runs and its viewModelScope is cancelled) and forgets them. */
    public final void clear() {
        for (ViewModel viewModel : new ArrayList<>(viewModels.values())) {
            viewModel.clear();
        }
        viewModels.clear();
    }
}
