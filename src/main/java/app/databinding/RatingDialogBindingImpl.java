/*
 * Concrete rating-dialog binding with no bound variables: it picks the five dialog views out of a
 * six-slot array, keeps the root ConstraintLayout, tags the root view with itself and marks a full
 * rebind; c(), f() and h() only clear, test and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.R;

import d.l.d_2;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RatingDialogBindingImpl extends RatingDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    static
    {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivCloseDialog, 1);
        RatingDialogBindingImpl.sViewsWithIds.put(R.id.ivEmoji, 2);
        RatingDialogBindingImpl.sViewsWithIds.put(R.id.tvNewRatingBar, 3);
        RatingDialogBindingImpl.sViewsWithIds.put(R.id.ratingBar, 4);
        RatingDialogBindingImpl.sViewsWithIds.put(R.id.btRating, 5);
    }
    public RatingDialogBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.k(
                bindingComponent, root, 6, null, RatingDialogBindingImpl.sViewsWithIds));
    }
    private RatingDialogBindingImpl(@NonNull final d_2 bindingComponent,
            @NonNull final View root, @NonNull final Object[] array) {
        // The super call does not follow slot order: the button comes from slot 5, the close image
        // from 1, the emoji from 2, the rating bar from 4 and the text from 3, as sViewsWithIds
        // assigns them.
        super(bindingComponent, root, 0, (Button)array[5], (ImageView)array[1],
                (ImageView)array[2], (MaterialRatingBar)array[4], (TextView)array[3]);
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
        // With a local field count of 0 there is nothing to observe, so every change report is
        // refused.
        return false;
    }
}
