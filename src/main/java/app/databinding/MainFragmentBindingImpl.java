/*
 * Concrete main-screen binding that also owns the binding of the included settings layout and
 * keeps its dirty state in step with its own. The static block registers that include at slot 1
 * and the plain views at slots 2 to 12, and the constructor reads all 13 slots, points the nested
 * binding's q field back at this binding and starts a full rebind. h(), f() and c() each forward
 * to the nested binding, and l() turns a change reported for local field 0 into bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;
import com.privaria.prompter.view.RecordCountDownView;

import d.l.d_2;

public class MainFragmentBindingImpl extends MainFragmentBinding {
    /**
     * The object is sized for 13 slots, but only entry 0 of its a, b and c arrays is filled,
     * holding the include name, its slot index and its layout resource.
     */
    public static final ViewDataBinding.f_2 includeBindings = new ViewDataBinding.f_2(13);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 marks a full rebind from h(), and bit 0x1 marks a change in the nested settings
     * binding, set by onChangeTxtSettingFloatView.
     */
    public long mDirtyFlags;
    static
    {
        // The settings panel is an included layout at index 1.
        final String[] include = new String[] { "txt_setting_float_view" };
        final int[] indexes = new int[] { 1 };
        final int[] layouts = { R.layout.txt_setting_float_view };
        MainFragmentBindingImpl.includeBindings.a[0] = include;
        MainFragmentBindingImpl.includeBindings.b[0] = indexes;
        MainFragmentBindingImpl.includeBindings.c[0] = layouts;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivCameraClose, 2);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.lLContent, 3);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.slWord, 4);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.lLWord, 5);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.topSpace, 6);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.tvWord, 7);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.bottomSpace, 8);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.rlBottomAction, 9);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.ivPlayer, 10);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.ivSetting, 11);
        MainFragmentBindingImpl.sViewsWithIds.put(R.id.countDownView, 12);
    }
    public MainFragmentBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.k(
                bindingComponent, root, 13, MainFragmentBindingImpl.includeBindings,
                MainFragmentBindingImpl.sViewsWithIds));
    }
    private MainFragmentBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root, @NonNull final Object[] array) {
        // A local field count of 1 reserves field 0, which is the field l() listens to; array[1]
        // is cast to SettingsBaseBinding because slot 1 was registered as an include.
        super(bindingComponent, root, 1, (Space)array[8],
                (ConstraintLayout)array[0], (RecordCountDownView)array[12],
                (ImageView)array[2], (ImageView)array[10], (ImageView)array[11],
                (LinearLayout)array[3], (LinearLayout)array[5],
                (RelativeLayout)array[9], (SettingsBaseBinding)array[1],
                (ScrollView)array[4], (Space)array[6], (TextView)array[7]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        final ViewDataBinding settingsBinding = this.settingContainerFl;
        if (settingsBinding != null) {
            settingsBinding.q = this;
        }
        root.setTag(R.id.dataBinding, (Object)this);
        this.h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.settingContainerFl.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty nested binding counts as dirty here, so a pending change inside the settings
        // panel keeps this binding from reporting clean.
        if (this.settingContainerFl.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The nested binding is reset before o(), so both bindings are marked for a full rebind
        // together.
        this.settingContainerFl.h();
        this.o();
    }

    @Override
    public boolean l(final int localFieldId, final Object o, final int bitMask) {
        // Only field 0 is handled; for example, l(0, binding, 0) sets bit 0x1 and returns true,
        // while l(0, binding, 3) and l(1, binding, 0) both return false.
        return localFieldId == 0 && this.onChangeTxtSettingFloatView((SettingsBaseBinding)o,
                bitMask);
    }

    private boolean onChangeTxtSettingFloatView(final SettingsBaseBinding txtSettingFloatView, final int bitMask) {
        if (bitMask == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
