/*
 * Concrete grant overlay binding that wires two click callbacks and drives the bindings held by
 * its three stub holders. The constructor pulls views from a fixed array, points each holder's e
 * field back at this binding, tags the root and creates the callbacks before h() marks a full
 * rebind. setViewModel only records the model and sets bit 0x1, while c() takes a snapshot of the
 * flags, attaches the listeners when bit 0x2 was set and calls d() on each holder binding that is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

import app.ui.clicks.ActionClickListener;
import app.ui.grant.GrantViewModel;

import d.l.d_2;
import d.l.h_2;

public class GrantOverlayBindingImpl extends GrantOverlayBinding implements ActionClickListener.ActionHost {
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 comes from setViewModel and bit 0x2 from h(); for example, the flags are 2 right
     * after construction, while a later setViewModel alone leaves 1, which c() skips when wiring
     * listeners.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    static
    {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivClose, 3);
        GrantOverlayBindingImpl.sViewsWithIds.put(R.id.vsCommonOverlay, 4);
        GrantOverlayBindingImpl.sViewsWithIds.put(R.id.vsGrantXMOverlay, 5);
        GrantOverlayBindingImpl.sViewsWithIds.put(R.id.vsGrantListOverlay, 6);
        GrantOverlayBindingImpl.sViewsWithIds.put(R.id.tvGrantDrawOverlayTitle, 7);
    }
    public GrantOverlayBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root) {
        // The count 8 covers slots 0 to 7: slots 3 to 7 come from sViewsWithIds, and the root,
        // title and subtitle are read from slots 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.k(
                bindingComponent, root, 8, null, GrantOverlayBindingImpl.sViewsWithIds));
    }
    private GrantOverlayBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root, @NonNull final Object[] array) {
        super(bindingComponent, root, 0, (ImageView)array[3], (TextView)array[1],
                (TextView)array[7], (TextView)array[2],
                new h_2((ViewStub)array[4]),
                new h_2((ViewStub)array[6]),
                new h_2((ViewStub)array[5]));
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout)array[0];
        this.root.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.overlayStub.e = this;
        this.listOverlayStub.e = this;
        this.xmOverlayStub.e = this;
        root.setTag(R.id.dataBinding, (Object)this);
        // Both callbacks use this binding as their host and differ only in their id: 1 for the
        // title and 2 for the subtitle, as c() attaches them.
        this.mCallback1 = new ActionClickListener(this, 1);
        this.mCallback2 = new ActionClickListener(this, 2);
        this.h();
    }

    @Override
    public void c() {
        final long mDirtyFlags;
        // The flags are copied and cleared together under the lock, so a flag that another thread
        // sets during the view work below is kept for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Flag 0x2 is set by h(), so the listeners are attached on a full rebind.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.titleView.setOnClickListener(this.mCallback1);
            this.subtitleView.setOnClickListener(this.mCallback2);
        }

        // A holder whose b is null is skipped, so c() works whether none, some or all three
        // holders carry a binding.
        final ViewDataBinding overlayBinding = this.overlayStub.b;
        if (overlayBinding != null) {
            overlayBinding.d();
        }

        final ViewDataBinding listOverlayBinding = this.listOverlayStub.b;
        if (listOverlayBinding != null) {
            listOverlayBinding.d();
        }

        final ViewDataBinding xmOverlayBinding = this.xmOverlayStub.b;
        if (xmOverlayBinding != null) {
            xmOverlayBinding.d();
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
            this.mDirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public boolean l(final int localFieldId, final Object o, final int bitMask) {
        return false;
    }

    @Override
    public void setViewModel(final GrantViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Only bit 0x1 is added and bit 0x2 is left as it is, so setting a model does not by
            // itself re-attach the click listeners.
            this.mDirtyFlags |= 0x1L;
        }
        this.a(2);
        this.o();
    }
}
