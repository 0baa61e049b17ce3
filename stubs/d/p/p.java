// Stand-in for the minified AndroidX LifecycleOwner sub-interface that d.a.c_2 (the back-pressed
// dispatcher owner, first commit) extends; it adds nothing.
package d.p;

import androidx.lifecycle.LifecycleOwner;

public interface p extends LifecycleOwner {
}
