package app.ui.setting;

import d.p.h0;
import d.p.w;

public final class SettingViewModel extends h0 {
    public final w<String> text = new w<>();

    public SettingViewModel() {
        // The text holds this value from the moment the model is created.
        this.text.h("This is slideshow Fragment");
    }
}
