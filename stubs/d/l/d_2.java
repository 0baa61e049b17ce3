// Stand-in for AndroidX DataBindingComponent (minified d.l.d_2): the component handed to bindings;
// nothing here uses its members, so it has none.
package d.l;

public interface d_2 {
}
