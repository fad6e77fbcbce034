/*
 * Wraps the three switches of the analog "more" sheet so callers get typed references instead of
 * repeated lookups. The inflate overloads create the layout and hand its root to bind, which looks
 * up each switch in a fixed order and either builds the binding or throws. The private constructor
 * is reachable only through bind, and every field is set once there. The aliases share objects
 * with the numbered switches, so a listener set through secondsSwitch is the one seen through
 * dSwitch2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the analog screen's "more" sheet (R.layout.analog_customization_more): its three switches.
 * dSwitch1 is the second-hand switch, dSwitch2 the seconds switch (also secondsSwitch, as
 * SecondHandSwitchListener names it) and dSwitch3 the date switch (also smoothSwitch).
 */
public final class AnalogCustomizationMoreBinding {
  /**
   * rootView and root hold the same view, and getRoot returns rootView.
   */
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;
  public final SwitchCompat dSwitch1;
  public final SwitchCompat dSwitch2;
  public final SwitchCompat dSwitch3;
  public final SwitchCompat secondsSwitch;
  public final SwitchCompat smoothSwitch;

  /**
   * Private, so instances only come from bind after all three switches were found.
   */
  private AnalogCustomizationMoreBinding(ConstraintLayout rootView, SwitchCompat dSwitch1, SwitchCompat dSwitch2, SwitchCompat dSwitch3) {
    this.rootView = rootView;
    this.root = rootView;
    this.dSwitch1 = dSwitch1;
    this.dSwitch2 = dSwitch2;
    this.dSwitch3 = dSwitch3;
    this.secondsSwitch = dSwitch2;
    this.smoothSwitch = dSwitch3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AnalogCustomizationMoreBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static AnalogCustomizationMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent only supplies layout params, then added below when
    // asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.analog_customization_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnalogCustomizationMoreBinding bind(View rootView) {
    // id is overwritten before each lookup so the exception below names the first missing switch;
    // with switch1 and switch2 present and switch3 absent, the message ends with the resource name
    // of analog_more_switch3.
    int id = R.id.analog_more_switch1;
    SwitchCompat dSwitch1 = rootView.findViewById(id);
    if (dSwitch1 != null) {
      id = R.id.analog_more_switch2;
      SwitchCompat dSwitch2 = rootView.findViewById(id);
      if (dSwitch2 != null) {
        id = R.id.analog_more_switch3;
        SwitchCompat dSwitch3 = rootView.findViewById(id);
        if (dSwitch3 != null) {
          // The cast requires the layout's top view to be a ConstraintLayout.
          return new AnalogCustomizationMoreBinding((ConstraintLayout) rootView, dSwitch1, dSwitch2, dSwitch3);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
