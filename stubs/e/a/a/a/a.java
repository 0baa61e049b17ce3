// Stand-in for the compiler's StringBuilder outline helper under its minified name.
package e.a.a.a;

public final class a {
    public static StringBuilder l(String prefix) {
        return new StringBuilder().append(prefix);
    }
}
