/*
 * Top-level helpers compiled into a Java class named CommonUtils. One checks the draw-over-apps
 * permission and can open the grant screen. The other finishes an activity once the rating dialog
 * has closed, when its flag asks for that.
 */
@file:JvmName("CommonUtils")

package shared.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.privaria.prompter.ui.grant.GrantOverlayPermissionActivity

/**
 * Whether the app may draw over other apps. When it may not and [openGrant] is set, the grant
 * screen opens so the user can allow it.
 */
fun canShowFloatWindow(context: Context, openGrant: Boolean): Boolean {
    // Before API 23 there is no runtime check, so showing is always allowed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
        return true
    }
    if (openGrant) {
        // NEW_TASK lets the start work from a context that is not an activity, such as the
        // application.
        context.startActivity(Intent(context, GrantOverlayPermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    return false
}

/**
 * Called once the rating dialog is closed; [finish] leaves the activity the dialog was shown on.
 */
fun afterDialogClosed(finish: Boolean, activity: Activity) {
    if (finish) {
        activity.finish()
    }
}
