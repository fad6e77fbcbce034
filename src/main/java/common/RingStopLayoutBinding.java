/*
 * Holds the root ConstraintLayout and its one TextView for a screen; the constructor sets all of
 * them once and they never change.
 */
package common;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the mission result screen (layout mission_result): its root and the one text view.
 * type is the shrinker's variant tag of the merged binding (26 for this layout).
 */
public final class RingStopLayoutBinding {
  /**
   * Stored as passed; nothing in this class reads it.
   */
  public final int type;
  public final ConstraintLayout root;
  public final TextView textView;

  public RingStopLayoutBinding(int type, ConstraintLayout root, TextView textView) {
    this.type = type;
    this.root = root;
    this.textView = textView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
