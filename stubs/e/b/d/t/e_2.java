// Stand-in for Firebase's global library-version registrar (minified; a service, not rebuilt).
package e.b.d.t;

public class e_2 {
    /** Shared instance, made lazily by e.b.d.t.a. */
    public static volatile e_2 a;
}
