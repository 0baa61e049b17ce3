/*
 * Abstract binding for a list screen that exposes its RecyclerView and a bindable
 * PrompterViewModel field; the constructor stores the list by position, and subclasses must
 * implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.prompter.main.PrompterViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public PrompterViewModel viewModel;

    public RecyclerBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final ProgressBar progressBar,
            final RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PrompterViewModel prompterViewModel);
}
