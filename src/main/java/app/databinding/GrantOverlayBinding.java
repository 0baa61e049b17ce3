/*
 * Abstract binding for the grant overlay screen: it exposes a close image, title and subtitle
 * texts, three holders that the subclass builds from ViewStubs, and the bindable GrantViewModel
 * that setViewModel stores.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.grant.GrantViewModel;

import d.l.h_2;

public abstract class GrantOverlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final h_2 listOverlayStub;
    @NonNull
    public final h_2 overlayStub;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final h_2 xmOverlayStub;
    @Bindable
    public GrantViewModel mViewModel;

    /**
     * Arguments are matched by position, not by name: imageView gets ivClose, titleView the
     * window-title view and subtitleView the draw-overlay summary, so the subclass must pass them
     * in exactly this order.
     */
    public GrantOverlayBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView ivClose, final TextView tvGrantWindowTitle,
            final TextView tvGrantDrawOverlayTitle, final TextView tvGrantDrawOverlaySummary,
            final h_2 vsCommonOverlay, final h_2 vsGrantListOverlay,
            final h_2 vsGrantXMOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivClose;
        this.titleView = tvGrantWindowTitle;
        this.subtitleView = tvGrantDrawOverlaySummary;
        this.overlayStub = vsCommonOverlay;
        this.listOverlayStub = vsGrantListOverlay;
        this.xmOverlayStub = vsGrantXMOverlay;
    }

    public abstract void setViewModel(GrantViewModel grantViewModel);
}
