/*
 * Holds the home menu tab's views as public final fields, so callers reach each view by name
 * without repeated lookups. The object is built once by passing every view to the constructor, and
 * it never changes afterwards.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the home menu tab (layout fragment_home_menu), filled by HomeMenuFragmentBase.injectFragment: the
 * header and clock buttons, the seven menu options, the action button, the clocks list and its title.
 */
public final class HomeMenuBinding {
  public final ConstraintLayout root;
  public final Button actionButton;
  public final ConstraintLayout headerButton;
  public final ConstraintLayout menuOption0;
  public final ConstraintLayout menuOption1;
  public final ConstraintLayout menuOption2;
  public final ConstraintLayout menuOption3;
  public final ConstraintLayout menuOption4;
  public final ConstraintLayout menuOption5;
  public final ConstraintLayout menuOption6;
  public final ImageView clockButton;
  public final RecyclerView recyclerView;
  public final TextView textView14;

  /**
   * Stores each argument as given, in parameter order. No argument is checked for null, so the
   * code that builds this binding must supply every view.
   */
  public HomeMenuBinding(ConstraintLayout root, Button actionButton, ConstraintLayout headerButton,
      ConstraintLayout menuOption0, ConstraintLayout menuOption1, ConstraintLayout menuOption2,
      ConstraintLayout menuOption3, ConstraintLayout menuOption4, ConstraintLayout menuOption5,
      ConstraintLayout menuOption6, ImageView clockButton, RecyclerView recyclerView, TextView textView14) {
    this.root = root;
    this.actionButton = actionButton;
    this.headerButton = headerButton;
    this.menuOption0 = menuOption0;
    this.menuOption1 = menuOption1;
    this.menuOption2 = menuOption2;
    this.menuOption3 = menuOption3;
    this.menuOption4 = menuOption4;
    this.menuOption5 = menuOption5;
    this.menuOption6 = menuOption6;
    this.clockButton = clockButton;
    this.recyclerView = recyclerView;
    this.textView14 = textView14;
  }

  /**
   * Returns the root field unchanged, so this getter and the field always give the same layout.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
