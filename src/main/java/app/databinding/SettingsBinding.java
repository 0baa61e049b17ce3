/*
 * Binds the text settings panel without observed data. sViewIdMap numbers eleven views 1–11, and
 * the private constructor casts the matching slots to the types the base class expects. The root
 * ConstraintLayout from slot 0 is stored here. c() just clears the pending flag that h() sets
 * during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

public class SettingsBinding extends SettingsBaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.tvWordTitle, 1);
        sViewIdMap.put(R.id.ivTxtSettingClose, 2);
        sViewIdMap.put(R.id.tvWordSize, 3);
        // The Barrier gets a slot like the visible views so it can be handed to the base
        // constructor.
        sViewIdMap.put(R.id.left, 4);
        sViewIdMap.put(R.id.sbWordSize, 5);
        sViewIdMap.put(R.id.tvTransparency, 6);
        sViewIdMap.put(R.id.sbWordTransparent, 7);
        sViewIdMap.put(R.id.tvSpeed, 8);
        sViewIdMap.put(R.id.sbSpeed, 9);
        sViewIdMap.put(R.id.tvMirror, 10);
        sViewIdMap.put(R.id.checkMirror, 11);
    }
    public SettingsBinding(d.l.d_2 bindingComponent, View root) {
        // The slot count is 12: the root at 0 plus the eleven ids above.
        this(bindingComponent ,root, ViewDataBinding.k(bindingComponent, root,12,null,SettingsBinding.sViewIdMap));
    }
    private SettingsBinding(d.l.d_2 bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base parameter order: checkMirror 11, close icon 2, barrier 4,
        // speed 9, word size 5, transparency 7, then labels 10, 8, 6, 3 and 1.
        super(bindingComponent ,root,0,(CheckBox) bindings[11],(ImageView) bindings[2],(Barrier) bindings[4],(SeekBar) bindings[9],(SeekBar) bindings[5],(SeekBar) bindings[7],(TextView) bindings[10],(TextView) bindings[8],(TextView) bindings[6],(TextView) bindings[3],(TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);this.h();
    }
    @Override
    public void c() {
        synchronized (this) {this.dirtyFlags = 0;
        }}
    @Override
    public boolean f() {synchronized (this) {if (dirtyFlags != 0) {return true;
            }}
        return false;
    }
    /**
     * Sets dirtyFlags to exactly 1 under the lock before calling o(), so f() reports a pending
     * pass.
     */
    @Override
    public void h() {synchronized (this) {this.dirtyFlags = 0x1L;}
        o();
    }
    /**
     * The settings views have no observed fields, so every notification is refused with false.
     */
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
