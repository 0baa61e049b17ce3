/*
 * Concrete toolbar binding with no bound variables: it reads the toolbar from slot 1 and the
 * container from slot 2 of a three-slot array, keeps the root ConstraintLayout from slot 0 and
 * tags the root view with itself before h() marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

import d.l.d_2;

public class ToolbarBindingImpl extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 is ever set here; c() clears the whole value, and f() returns true while it is
     * nonzero.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    static
    {
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.flContainer, 2);
    }
    public ToolbarBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.k(
                bindingComponent, root, 3, null, ToolbarBindingImpl.sViewsWithIds));
    }
    private ToolbarBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root, @NonNull final Object[] array) {
        // The container is passed before the toolbar, the reverse of slot order, to match the
        // parameter order of ToolbarBinding.
        super(bindingComponent, root, 0, (FrameLayout)array[2], (Toolbar)array[1]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout)array[0];
        this.root.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public boolean l(final int localFieldId, final Object o, final int bitMask) {
        return false;
    }
}
