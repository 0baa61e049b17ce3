// Stand-in for Google Mobile Ads' native-ad-loaded callback base (minified; a service, not rebuilt):
// the loader hands each loaded remote ad to V2. It declares nothing else (z80.kt reads `e` as a package).
package e.b.b.b.e.a;

public abstract class lz {
    public abstract void V2(uz ad);
}
