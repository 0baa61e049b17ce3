// Stand-in for AndroidX OnBackPressedDispatcher (activity, an AAR not on the class path): only the
// return type of OnBackPressedDispatcherOwner.getOnBackPressedDispatcher(); nothing calls it.
package androidx.activity;

/**
 * Empty in this stub. The AndroidX dispatcher holds and runs back-press callbacks.
 */
public class OnBackPressedDispatcher {
}
