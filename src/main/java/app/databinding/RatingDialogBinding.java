/*
 * Abstract binding for the rating dialog that keeps the rating button and the close image as
 * fields; after those two views the constructor also receives the emoji image, the
 * MaterialRatingBar and a text view, in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class RatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btRating;
    @NonNull
    public final ImageView ivCloseDialog;

    public RatingDialogBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final Button btRating,
            final ImageView ivCloseDialog, final ImageView ivEmoji,
            final MaterialRatingBar ratingBar, final TextView tvNewRatingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRating = btRating;
        this.ivCloseDialog = ivCloseDialog;
    }
}
