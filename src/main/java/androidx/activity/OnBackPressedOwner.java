/*
 * Marks a lifecycle owner that also exposes its OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
