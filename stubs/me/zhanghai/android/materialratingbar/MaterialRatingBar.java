// Stand-in for the MaterialRatingBar library (not on the class path): the framework RatingBar.
package me.zhanghai.android.materialratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MaterialRatingBar extends RatingBar {
    public MaterialRatingBar(Context context, AttributeSet attrs) {
        // Draws as a plain RatingBar, without the library's Material drawables.
        super(context, attrs);
    }
}
