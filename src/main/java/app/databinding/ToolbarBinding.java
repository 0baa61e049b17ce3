/*
 * Abstract binding for a toolbar layout that keeps the Toolbar and a FrameLayout container as
 * final fields, both set once in the constructor by position, with the container first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final FrameLayout flContainer,
            final Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolbar = toolbar;
    }
}
