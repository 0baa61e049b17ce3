// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its minified name: a marker type only.
package g.m.b;

public final class e_2 {
    private e_2() {
    }
}
