package app.ui.setting;

import android.app.Activity;
import android.view.View;

import com.privaria.prompter.ui.setting.SettingActivity;

import g.m.b.i;

public final class SettingCloseClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingCloseClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the settings activity. The clicked view is not used.
     */
    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int defaultFlag = SettingActivity.UNSET;
        i.e(activity, "this$0");
        activity.finish();
    }
}
