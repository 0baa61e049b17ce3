/*
 * Stateless factory with one shared instance: a(container) casts the container to e0, calls its b
 * with f_2.class to get a Set, gets or creates the shared e_2 and returns a d_2 built from both;
 * the cast throws ClassCastException for any other container.
 */
package e.b.d.t;

import e.b.d.k.e0;
import e.b.d.k.o;
import e.b.d.k.p;

import java.util.Set;

public final class a implements p {
    public static final a a = new a();

    @Override
    public final Object a(o container) {
        Set set = ((e0) container).b(f_2.class);
        // Shared instance, created once under double-checked locking.
        e_2 instance = e_2.a;
        if (instance == null) {
            synchronized (e_2.class) {
                instance = e_2.a;
                if (instance == null) {
                    instance = new e_2();
                    e_2.a = instance;
                }
            }
        }
        return new d_2(set, instance);
    }
}
