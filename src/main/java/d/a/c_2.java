package d.a;

import androidx.activity.OnBackPressedDispatcher;

import d.p.p;

/**
 * Adds a single accessor, b(), returning an OnBackPressedDispatcher.
 */
public interface c_2 extends p {
  OnBackPressedDispatcher b();
}
