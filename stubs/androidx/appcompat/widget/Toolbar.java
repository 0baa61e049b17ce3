// Stand-in for AndroidX AppCompat Toolbar (library not on the class path): the framework Toolbar,
// which the activity installs with setActionBar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the framework Toolbar in this stub. AndroidX's Toolbar is its own ViewGroup and is not a
 * subclass of android.widget.Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
