/*
 * Click handler that finishes the SettingActivity passed to its constructor; every click ends that
 * activity, whichever view was tapped.
 */
package app.ui.setting;

import android.app.Activity;
import android.view.View;

import com.privaria.prompter.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCloseClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingCloseClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
