/*
 * Binds the about screen without any observed data. sViewIdMap gives each child id a slot number,
 * and the private constructor casts those slots to the view types the base class takes. c(), f()
 * and h() then only mark and clear a pending rebind in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

public class AboutVersionBinding extends AboutVersionBaseBinding {
    public final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so f() reports pending work until h() in the constructor or a c() call
     * overwrites it.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.lLVersion, 1);
        sViewIdMap.put(R.id.tvVersion, 2);
        sViewIdMap.put(R.id.lLFloatOpen, 3);
        sViewIdMap.put(R.id.lLPrivate, 4);
    }
    public AboutVersionBinding(d.l.d_2 bindingComponent, View root) {
        // The slot count is 5: the root at 0 plus the four ids numbered 1–4 in sViewIdMap.
        this(bindingComponent ,root, ViewDataBinding.k(bindingComponent, root,5,null,AboutVersionBinding.sViewIdMap));
    }
    private AboutVersionBinding(d.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent ,root,0,(LinearLayout) bindings[3],(LinearLayout) bindings[4],(LinearLayout) bindings[1],(TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root is tagged with this binding under R.id.dataBinding before h() sets dirtyFlags
        // to 1.
        root.setTag(R.id.dataBinding,this);this.h();
    }
    /**
     * Nothing is bound here, so executing bindings only clears the pending bits.
     */
    @Override
    public void c() {
        synchronized (this) {this.dirtyFlags = 0;
        }}
    @Override
    public boolean f() {synchronized (this) {if (dirtyFlags != 0) {return true;
            }}
        return false;
    }
    @Override
    public void h() {synchronized (this) {this.dirtyFlags = 0x1L;}
        o();
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
