/*
 * ViewModel with one String LiveData, given a fixed text when it is constructed.
 */
package app.ui.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SettingViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>();

    public SettingViewModel() {
        this.text.setValue("This is slideshow Fragment");
    }
}
