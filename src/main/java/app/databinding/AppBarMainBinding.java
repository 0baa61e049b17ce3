/*
 * Abstract binding for the app bar layout: it keeps the included app bar view and the root
 * ConstraintLayout as final fields, both set once in the constructor after the first three
 * arguments go up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarMainBinding extends ViewDataBinding {
    @NonNull
    public final View appBarMain;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AppBarMainBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final View appBarMain,
            final ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        this.rootLayout = rootLayout;
    }
}
