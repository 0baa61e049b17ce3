// Stand-in for AndroidX AppCompatDelegate (appcompat, an AAR not on the class path), under its
// minified name: x(toolbar) makes the toolbar the framework action bar (the theme has none).
package d.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class f_2 {
    private final Activity activity;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    /** setSupportActionBar role. */
    public void x(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
