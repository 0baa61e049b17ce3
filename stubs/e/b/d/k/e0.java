// Stand-in for Firebase's restricted component container (minified; a service, not rebuilt): no components
// are registered in the stand-in, so every set is empty.
package e.b.d.k;

import java.util.Collections;
import java.util.Set;

public final class e0 implements o {
    /** Set of every registered component of the given type. */
    public <T> Set<T> b(Class<T> type) {
        return Collections.emptySet();
    }
}
