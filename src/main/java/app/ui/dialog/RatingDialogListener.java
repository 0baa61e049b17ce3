/*
 * Handles the rating dialog's button: dismisses the dialog, records that the prompt should not
 * show again, opens this app's Play Store page, then calls CommonUtils.afterDialogClosed with
 * showRating. Missing handlers and null pointers during the launch are printed rather than thrown,
 * so the follow-up call still runs in those cases.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.prefs.AppPrefs;

import shared.util.CommonUtils;

/**
 * 评分弹框按钮处理
 * 引导用户对app进行评分 然后在跳转到应用商店
 */
public final class RatingDialogListener implements View.OnClickListener {
    public final Activity activity;
    public final AppCompatDialog dialog;
    public final boolean showRating;

    public RatingDialogListener(AppCompatDialog dialog, Activity context, boolean showRating) {
        this.dialog = dialog;
        this.activity = context;
        this.showRating = showRating;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // set will_show_rating_dialog false
        SharedPreferences preferences = AppPrefs.getAppPrefs();
        SharedPreferences.Editor editor = preferences.edit();
        // Cleared before the launch, so a failed launch still leaves the flag false; apply writes
        // it asynchronously.
        editor.putBoolean("will_show_rating_dialog", false);
        editor.apply();
        // show google play store
        String packageName = activity.getPackageName();
        // Store details URL keyed by this app's package name.
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            String packageName1 = "com.android.vending";
            String packageName2 = "";
            if (!packageName2.equals(packageName1)) {
                try {
                    // Throws NameNotFoundException when the store app is not installed, which
                    // leaves the target package empty.
                    activity.getPackageManager().getApplicationInfo(packageName1, PackageManager.GET_UNINSTALLED_PACKAGES);
                    packageName2 = packageName1;
                } catch (PackageManager.NameNotFoundException e) {
                    packageName2 = "";
                }
            }
            // With a package set the intent goes only to the store app; with none, any app
            // handling the URL can open it.
            if (packageName2.length() > 0) {
                intent.setPackage(packageName2);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            try {
                // Retries with a plain VIEW intent for the same URL when the first launch finds no
                // handler.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        }

        // Runs after the launch attempt whichever of the handled catch blocks ran.
        CommonUtils.afterDialogClosed(showRating, activity);
    }
}
