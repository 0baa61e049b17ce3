// Stand-in for the AndroidX AppCompat dialog (minified d.b.c.d_2; library not on the class path):
// the framework Dialog.
package d.b.c;

import android.app.Dialog;
import android.content.Context;

public class d_2 extends Dialog {
    public d_2(Context context) {
        super(context);
    }
}
