// Stand-in for kotlin.jvm.internal.Intrinsics under its minified name: each check hands on to kotlin.
package g.m.b;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static String i(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
