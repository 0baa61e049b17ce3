/*
 * Click handler that ends the GrantOverlayPermissionActivity it was built with: the activity is
 * stored at construction, and every click calls finish() on it, whichever view was clicked.
 */
package app.ui.grant;

import android.app.Activity;
import android.view.View;

import com.privaria.prompter.ui.grant.GrantOverlayPermissionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GrantCloseClickListener implements View.OnClickListener {
    public final GrantOverlayPermissionActivity activity;

    public GrantCloseClickListener(GrantOverlayPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
