// Stand-in for Firebase's user-agent publisher (minified; a service, not rebuilt): only built, never read.
package e.b.d.t;

import java.util.Set;

public class d_2 {
    public d_2(Set<?> libraryVersions, e_2 registrar) {
    }
}
