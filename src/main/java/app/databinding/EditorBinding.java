/*
 * Binds the editor screen without observed data. sViewIdMap numbers seven child ids 1–7, and the
 * private constructor casts the matching slots to the types the base constructor expects. The root
 * layout from slot 0 is stored by the base class, not here. dirtyFlags only records whether a
 * binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

public class EditorBinding extends EditorBaseBinding {
    /**
     * -1L sets all 64 bits, so f() is true before the constructor's h() runs.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.etTitle, 2);
        sViewIdMap.put(R.id.tvContent, 3);
        sViewIdMap.put(R.id.etContent, 4);
        sViewIdMap.put(R.id.lLBottomAction, 5);
        sViewIdMap.put(R.id.import_btn, 6);
        sViewIdMap.put(R.id.preview_btn, 7);
    }
    public EditorBinding(d.l.d_2 bindingComponent, View root) {
        // The slot count is 8: the root ConstraintLayout at 0 plus slots 1–7 from sViewIdMap.
        this(bindingComponent ,root, ViewDataBinding.k(bindingComponent, root,8,null,EditorBinding.sViewIdMap));
    }
    private EditorBinding(d.l.d_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slots are read out of sequence: root 0,
        // content 4, title 2, import 6, bottom bar 5, preview 7, toolbar 1, label 3.
        super(bindingComponent ,root,0,(ConstraintLayout) bindings[0],(EditText) bindings[4],(EditText) bindings[2],(Button) bindings[6],(LinearLayoutCompat) bindings[5],(Button) bindings[7],(Toolbar) bindings[1],(TextView) bindings[3]);
        this.rootLayout.setTag(null);
        // The binding is stored on the root under R.id.dataBinding first; h() then marks a pass as
        // pending.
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
    @Override
    public void h() {synchronized (this) {this.dirtyFlags = 0x1L;}
        o();
    }
    /**
     * No field is observed, so every change notification is reported as not handled.
     */
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
