// Stand-in for AndroidX AppCompatTextView (minified d.b.h.z; library not on the class path): the
// framework TextView.
package d.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class z extends TextView {
    public z(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
