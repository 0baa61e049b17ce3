/*
 * Abstract binding for a logo-and-description layout; the constructor hands only its first three
 * arguments to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public ImageTextBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final ImageView ivLogo,
            final TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
