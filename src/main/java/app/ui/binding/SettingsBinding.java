/*
 * Holds the settings screen's views as final fields set once by the constructor. There is no
 * inflate or bind, so the caller looks up every view itself and passes each one in parameter
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the settings screen (layout fragment_settings), filled by SettingsFragmentBase.injectFragment: six
 * option rows, the premium row, the default-mode / always-on / dim-brightness switches and two texts.
 */
public final class SettingsBinding {
  public final ConstraintLayout root;
  public final ImageView option1;
  /**
   * option2 is typed as View while the other five options are ImageView, so callers get only View
   * methods on it without a cast.
   */
  public final View option2;
  public final ImageView option3;
  public final ImageView option4;
  public final ImageView option5;
  public final ImageView option6;
  public final ConstraintLayout layoutPremium;
  public final SwitchCompat alwaysOnSwitch;
  public final SwitchCompat defaultModeSwitch;
  public final SwitchCompat dimBrightnessSwitch;
  public final TextView titleText;
  public final TextView versionText;

  /**
   * Three SwitchCompat parameters and two TextView parameters sit side by side, so a caller
   * passing them in the wrong order still compiles but silently swaps alwaysOn, defaultMode and
   * dimBrightness.
   */
  public SettingsBinding(ConstraintLayout root, ImageView option1, View option2, ImageView option3,
      ImageView option4, ImageView option5, ImageView option6, ConstraintLayout layoutPremium,
      SwitchCompat alwaysOnSwitch, SwitchCompat defaultModeSwitch, SwitchCompat dimBrightnessSwitch,
      TextView titleText, TextView versionText) {
    this.root = root;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.layoutPremium = layoutPremium;
    this.alwaysOnSwitch = alwaysOnSwitch;
    this.defaultModeSwitch = defaultModeSwitch;
    this.dimBrightnessSwitch = dimBrightnessSwitch;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
