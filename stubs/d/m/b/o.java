// Stand-in for AndroidX FragmentHostCallback (fragment, an AAR not on the class path), under its
// minified name: the activity hosting a fragment, which starts activities for it.
package d.m.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class o {
    private final Activity activity;

    public o(Activity activity) {
        this.activity = activity;
    }

    /** Request code -1 starts the activity with no result; any other asks for a result for the fragment. */
    public void k(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            activity.startActivity(intent, options);
        } else {
            fragment.startActivityForResult(intent, requestCode, options);
        }
    }
}
