/*
 * Binds one note card without observed data. sViewIdMap gives each of the eleven child ids a slot
 * from 1 to 11. The private constructor casts those slots to the view types the base class takes,
 * and the CardView root from slot 0 is kept here. dirtyFlags only records whether c() still has to
 * run, and c() does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

public class NoteItemBinding extends NoteItemBaseBinding {
    public final CardView cardRoot;
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.tvTitle, 1);
        sViewIdMap.put(R.id.flMore, 2);
        sViewIdMap.put(R.id.ivMore, 3);
        sViewIdMap.put(R.id.tvContent, 4);
        sViewIdMap.put(R.id.tvTime, 5);
        sViewIdMap.put(R.id.divider, 6);
        sViewIdMap.put(R.id.lLAction, 7);
        sViewIdMap.put(R.id.lLFloat, 8);
        sViewIdMap.put(R.id.tvFloat, 9);
        sViewIdMap.put(R.id.lLBoard, 10);
        sViewIdMap.put(R.id.tvBoard, 11);
    }
    public NoteItemBinding(d.l.d_2 bindingComponent, View root) {
        // The slot count is 12: the CardView root at 0 plus the eleven mapped ids.
        this(bindingComponent ,root, ViewDataBinding.k(bindingComponent, root,12,null,NoteItemBinding.sViewIdMap));
    }
    private NoteItemBinding(d.l.d_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // sequence: divider 6, flMore 2, ivMore 3, lLAction 7, lLBoard 10, lLFloat 8, tvBoard 11,
        // tvContent 4, tvFloat 9, tvTime 5, tvTitle 1.
        super(bindingComponent ,root,0,(View) bindings[6],(FrameLayout) bindings[2],(ImageView) bindings[3],(LinearLayout) bindings[7],(LinearLayout) bindings[10],(LinearLayout) bindings[8],(TextView) bindings[11],(TextView) bindings[4],(TextView) bindings[9],(TextView) bindings[5],(TextView) bindings[1]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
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
     * Replaces any earlier bits with exactly 1 under the lock, then calls o() after the lock is
     * released.
     */
    @Override
    public void h() {synchronized (this) {this.dirtyFlags = 0x1L;}
        o();
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
