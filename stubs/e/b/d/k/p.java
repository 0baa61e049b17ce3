// Stand-in for Firebase's ComponentFactory (minified; a service, not rebuilt).
package e.b.d.k;

public interface p {
    Object a(o container);
}
