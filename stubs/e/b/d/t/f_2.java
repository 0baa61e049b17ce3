// Stand-in for Firebase's LibraryVersion (minified; a service, not rebuilt).
package e.b.d.t;

public abstract class f_2 {
}
