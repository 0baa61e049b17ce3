// Stand-in for AndroidX FragmentHostCallback (fragment, an AAR not on the class path): the activity
// hosting a fragment, which starts activities for it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FragmentHostCallback {
    private final Activity activity;

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
    }

    /** Request code -1 starts the activity with no result; any other asks for a result for the fragment. */
    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            activity.startActivity(intent, options);
        } else {
            fragment.startActivityForResult(intent, requestCode, options);
        }
    }
}
