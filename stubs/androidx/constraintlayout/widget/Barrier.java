// Stand-in for AndroidX ConstraintLayout's Barrier (library not on the class path): a view that is
// always gone, since the RelativeLayout stand-in places nothing against it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Barrier extends View {
    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always gone in this stub. AndroidX's Barrier takes the position of the outer edge of the
        // views it references, so other views can be constrained to it.
        setVisibility(GONE);
    }
}
