// Stand-in for AndroidX ViewModelProvider (lifecycle-viewmodel, an AAR not on the class path), under
// its minified name for the Java callers: a(Class) is get(Class).
package d.p;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class i0 extends ViewModelProvider {
    public i0(ViewModelStoreOwner owner) {
        super(owner);
    }

    @SuppressWarnings("unchecked")
    public h0 a(Class cls) {
        return get(cls);
    }
}
