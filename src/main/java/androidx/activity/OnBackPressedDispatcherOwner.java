/*
 * An owner with a lifecycle that also hands out the dispatcher for Back presses.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds a single accessor, getOnBackPressedDispatcher().
 */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
