/*
 * Holds the text settings panel's mirror checkbox, close icon and speed, word size and
 * transparency seek bars, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final CheckBox checkMirror;
    public final ImageView ivCloseSetting;
    public final SeekBar sbSpeed;
    public final SeekBar sbWordSize;
    public final SeekBar sbWordTransparent;
    /**
     * The Barrier and the five label TextViews are accepted but not stored; only the checkbox, the
     * close icon and the three seek bars remain reachable.
     */
    public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount , CheckBox bindingSettingcheckMirror,ImageView bindingSettingivTxtSettingClose,Barrier bindingSettingleft,SeekBar bindingSettingsbSpeed,SeekBar bindingSettingsbWordSize,SeekBar bindingSettingsbWordTransparent,TextView bindingSettingtvMirror,TextView bindingSettingtvSpeed,TextView bindingSettingtvTransparency,TextView bindingSettingtvWordSize,TextView bindingSettingtvWordTitle) {
         super(bindingComponent,root,localFieldCount);
        this.checkMirror = bindingSettingcheckMirror;
        this.ivCloseSetting = bindingSettingivTxtSettingClose;
        this.sbSpeed = bindingSettingsbSpeed;
        this.sbWordSize = bindingSettingsbWordSize;
        this.sbWordTransparent = bindingSettingsbWordTransparent;
    }
}
