// Stand-in for AndroidX ConstraintLayout (library not on the class path): a framework RelativeLayout,
// so layouts place its children with android: attributes only.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout in this stub, so app:layout_constraint attributes are ignored. AndroidX
 * ConstraintLayout places its children by those constraints.
 */
public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
