// Stand-in for Firebase's ComponentContainer (minified; a service, not rebuilt).
package e.b.d.k;

public interface o {
}
