/*
 * Closes a dialog on click and passes the finishAfter flag and activity on to
 * CommonUtils.afterDialogClosed.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import shared.util.CommonUtils;

public final class DismissDialogListener implements View.OnClickListener {
    public final AppCompatDialog dialog;
    public final boolean finishAfter;
    public final Activity context;

    public DismissDialogListener(AppCompatDialog dialog, boolean finishAfter, Activity context) {
        this.dialog = dialog;
        this.finishAfter = finishAfter;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Dismiss runs first, so the follow-up in afterDialogClosed happens after the dialog is
        // gone.
        dialog.dismiss();
        CommonUtils.afterDialogClosed(finishAfter, context);
    }
}
