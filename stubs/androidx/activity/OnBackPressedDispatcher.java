// Stand-in for AndroidX OnBackPressedDispatcher (activity, an AAR not on the class path): only the
// return type of d.a.c_2.b() (first commit); nothing calls it.
package androidx.activity;

public class OnBackPressedDispatcher {
}
