// Stand-in for merged kotlin helpers under a minified name: T is kotlin's lazy, p the failure value of
// runCatching. Both hand on to kotlin.
package e.b.b.c;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a {
    public static <T> Lazy<T> T(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Object p(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
