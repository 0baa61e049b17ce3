// Stand-in for AndroidX ViewStubProxy (minified d.l.h_2): wraps a ViewStub of a binding and, once the
// stub inflates, holds the binding of the inflated layout when the mapper knows that layout.
package d.l;

import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class h_2 {
    private ViewStub viewStub;
    /** The binding that holds this stub. */
    public ViewDataBinding e;
    /** The inflated layout's binding; null before inflation or for a layout with no binding. */
    public ViewDataBinding b;

    public h_2(ViewStub stub) {
        this.viewStub = stub;
        stub.setOnInflateListener((inflatedStub, inflated) -> {
            this.viewStub = null;
            // The inflated binding schedules its own rebinds; the holding binding also runs its
            // pending bindings (d()) on each of its own passes.
            this.b = DataBindingUtil.sMapper.getDataBinder(null, inflated, inflatedStub.getLayoutResource());
        });
    }

    /** The stub, or null once it has been inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }
}
