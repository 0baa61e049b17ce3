// Stand-in for kotlin.collections.CollectionsKt under its minified name: d copies a list through kotlin.
package g.j;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    public static <T> List<T> d(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
