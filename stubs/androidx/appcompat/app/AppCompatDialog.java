// Stand-in for AndroidX AppCompatDialog (appcompat, an AAR not on the class path): the framework
// Dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain framework Dialog in this stub. AndroidX's AppCompatDialog works through an AppCompat
 * delegate that gives it AppCompat theming.
 */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
