/*
 * Holds the wind-up screen's views in plain View fields with no lookup of its own. The constructor
 * stores what it receives, null included, and ignores its trailing int. Two extra fields are
 * second names for views already held.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the sleep alarm's wind-up screen (layout fragment_wind_up_alarm), built by the screen
 * itself after its own lookups. The trailing number is the shrinker's variant tag; it is not stored.
 */
public final class MemoryMissionBinding {
  public final ConstraintLayout root;
  public final View actionImage;
  public final View actionLayout;
  public final View backgroundImage;
  public final View extraLayout;
  public final View labelText;
  public final View dateText;
  public final View messageText;
  public final View timeText;
  /** The wind-up screen's snooze-limit row and its counter text (the extra row and its message text). */
  public final View snoozeLimitLayout;
  public final View snoozeLimitText;

  public MemoryMissionBinding(ConstraintLayout root, ImageView actionImage,
      LinearLayout actionLayout, ImageView backgroundImage, LinearLayout extraLayout,
      TextView labelText, TextView dateText, TextView messageText, TextView timeText,
      int variant) {
    this.root = root;
    this.actionImage = actionImage;
    this.actionLayout = actionLayout;
    this.backgroundImage = backgroundImage;
    this.extraLayout = extraLayout;
    this.labelText = labelText;
    this.dateText = dateText;
    this.messageText = messageText;
    this.timeText = timeText;
    // snoozeLimitLayout is the same object as extraLayout, and snoozeLimitText the same as
    // messageText. Hiding or writing through either name changes one shared view.
    this.snoozeLimitLayout = extraLayout;
    this.snoozeLimitText = messageText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
