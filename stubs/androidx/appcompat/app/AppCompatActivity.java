// Stand-in for AndroidX AppCompatActivity (appcompat, an AAR not on the class path): the fragment
// activity plus getDelegate(), the delegate that installs a toolbar as action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * This stub adds only getDelegate to FragmentActivity. AndroidX AppCompatActivity also has its own
 * setSupportActionBar and getSupportActionBar.
 */
public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }
}
