// Stand-in for AndroidX AppCompatTextView (appcompat, an AAR not on the class path): the framework
// TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain TextView with only the three-argument constructor. The AndroidX class adds tint and
 * autosize support and also has one- and two-argument constructors.
 */
public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
