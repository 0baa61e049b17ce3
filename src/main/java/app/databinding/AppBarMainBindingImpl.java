/*
 * Concrete app bar binding with no bound variables: the constructor reads the app bar view from
 * slot 1 and the root from slot 0 of the array it is given, tags the root view with this binding,
 * then marks a full rebind through h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

import d.l.d_2;

public class AppBarMainBindingImpl extends AppBarMainBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a full rebind is pending; c() clears the whole value and f() reports true
     * while any bit is still set.
     */
    public long mDirtyFlags;
    static
    {
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar_main, 1);
    }
    public AppBarMainBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.k(
                bindingComponent, root, 2, null, AppBarMainBindingImpl.sViewsWithIds));
    }
    private AppBarMainBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root, @NonNull final Object[] array) {
        super(bindingComponent, root, 0, (View)array[1], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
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
        // The local field count passed up is 0, so there is nothing to observe and every change
        // report is refused.
        return false;
    }
}
