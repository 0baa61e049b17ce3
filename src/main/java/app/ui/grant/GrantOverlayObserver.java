package app.ui.grant;

import android.content.Intent;
import android.net.Uri;

import com.privaria.prompter.ui.grant.GrantOverlayPermissionActivity;

import androidx.lifecycle.Observer;

import app.rom.RomUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles each GrantOverlayAction given to onChanged. Only types 1 and 2 are accepted, so a new action
 * type needs its own branch here before it is sent.
 */
public final class GrantOverlayObserver implements Observer {
    public final GrantOverlayPermissionActivity activity;

    public GrantOverlayObserver(GrantOverlayPermissionActivity activity) {
        this.activity = activity;
    }

    // Action type 1 closes the screen, type 2 opens the overlay permission settings
    @Override
    public final void onChanged(Object t) {
        GrantOverlayPermissionActivity activity = this.activity;
        GrantOverlayAction action = (GrantOverlayAction) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int type = action.type;
        if (type == 1) {
            activity.finish();
        } else if (type != 2) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus("unsupported action: ", action));
        } else {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            // Every route that expects a result uses request code 101, so the same code comes back
            // whichever settings screen was opened.
            try {
                if (RomUtils.isFlyme()) {
                    RomUtils.startFlymePermissionSetting(activity, 101);
                } else {
                    try {
                        RomUtils.requestOverlayPermission(activity, 101);
                    } catch (Exception ex) {
                        throw ex;
                    }
                }
            } catch (Exception unused) {
                // Fall back to the system overlay settings, then to the app details screen
                try {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.fromParts("package", activity.getPackageName(), null));
                    // No new task here, so the result comes back when the user returns.
                    activity.startActivityForResult(intent, 101);
                } catch (Exception unused2) {
                    try {
                        // This is the last route. It uses startActivity, so no result with code
                        // 101 returns from it.
                        Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent2.addCategory("android.intent.category.DEFAULT");
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.setData(Uri.parse(Intrinsics.stringPlus("package:", activity.getPackageName())));
                        activity.startActivity(intent2);
                    } catch (Throwable th) {
                        kotlin.ResultKt.createFailure(th);
                    }
                }
            }
        }
    }
}
