/*
 * Holds the two views of the about screen that callers use, the float-open row and the version
 * text. A subclass passes them in on top of ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutVersionBaseBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final LinearLayout floatOpenLayout;
    public final TextView versionText;
    /**
     * Four views arrive, but only the float-open layout and the version text are kept; the private
     * and version rows go no further.
     */
    public AboutVersionBaseBinding(Object bindingComponent, View root, int localFieldCount , LinearLayout bindingAboutlLFloatOpen ,LinearLayout bindingAboutlLPrivate ,LinearLayout bindingAboutlLVersion ,TextView bindingAbouttvVersion) {
         super(bindingComponent,root,localFieldCount);
        this.floatOpenLayout = bindingAboutlLFloatOpen;
        this.versionText = bindingAbouttvVersion;
    }
}
