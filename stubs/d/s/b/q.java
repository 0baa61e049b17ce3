// Stand-in for AndroidX DiffUtil (minified d.s.b.q; library not on the class path): only its
// ItemCallback, which the differ d_2 compares lists with.
package d.s.b;

public class q {
    // ItemCallback role: b = same item, a = same contents (asked only of items that are the same).
    public static abstract class d_2<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);
    }
}
