/*
 * ViewModel exposing one MutableLiveData of GrantOverlayAction values, created with no value.
 */
package app.ui.grant;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GrantViewModel extends ViewModel {
    public final MutableLiveData<GrantOverlayAction> actions = new MutableLiveData<>();
}
