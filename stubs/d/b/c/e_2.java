// Stand-in for AndroidX AppCompatActivity (appcompat, an AAR not on the class path), under its
// minified name: the fragment activity plus r(), the delegate that installs a toolbar as action bar.
package d.b.c;

public class e_2 extends d.m.b.e_2 {
    private f_2 delegate;

    /** The delegate (getDelegate role). */
    public f_2 r() {
        if (delegate == null) {
            delegate = new f_2(this);
        }
        return delegate;
    }
}
