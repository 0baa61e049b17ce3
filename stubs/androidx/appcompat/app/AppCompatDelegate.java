// Stand-in for AndroidX AppCompatDelegate (appcompat, an AAR not on the class path):
// setSupportActionBar(toolbar) makes the toolbar the framework action bar (the theme has none).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // This stub passes the toolbar to the framework setActionBar. The AndroidX delegate is
        // abstract, comes from create(), and wraps the toolbar in its own support action bar.
        activity.setActionBar(toolbar);
    }
}
