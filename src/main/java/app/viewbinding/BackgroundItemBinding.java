/*
 * Plain holder for one grid cell's views: the constructor stores the root, background and text
 * view as given, and getRoot hands back that same root.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of one text-clock grid cell (R.layout.background_item): a background image view and the
 * clock's text. The trailing ints of the constructor are not stored.
 */
public final class BackgroundItemBinding {
  public final ConstraintLayout root;
  public final View background;
  /**
   * Typed as View, so callers cast it to the concrete view they need.
   */
  public final View textView;

  public BackgroundItemBinding(ConstraintLayout root, View background, View textView, int flags, int variant) {
    this.root = root;
    this.background = background;
    this.textView = textView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
