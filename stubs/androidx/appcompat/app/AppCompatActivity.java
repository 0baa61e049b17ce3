// Stand-in for AndroidX AppCompatActivity (appcompat, an AAR not on the class path) under its real
// name, for the Kotlin activities: the same class as the minified d.b.c.e_2, so it is an Activity, a
// LifecycleOwner and a ViewModelStoreOwner, and a d.m.b.e_2 for the Java callers.
package androidx.appcompat.app;

public class AppCompatActivity extends d.b.c.e_2 {
}
