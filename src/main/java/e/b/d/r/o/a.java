/*
 * Class whose only member is a static field of its own type, which stays null until assigned.
 */
package e.b.d.r.o;

public class a {
    public static a a;
}
