/*
 * Holds the clock-options sheet's close and done buttons once bind has checked that both exist.
 * inflate builds the sheet and attaches it to a parent if asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the analog screen's clock-options sheet (R.layout.clock_options_sheet): its close and done buttons.
 */
public final class ClockOptionsSheetBinding {
  public final ConstraintLayout rootView;
  /**
   * root and rootView are always the same object, because both are set from the single constructor
   * argument; getRoot returns rootView.
   */
  public final ConstraintLayout root;
  public final ImageView closeButton;
  public final TextView doneButton;

  private ClockOptionsSheetBinding(ConstraintLayout rootView, ImageView closeButton, TextView doneButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ClockOptionsSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClockOptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clock_options_sheet, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClockOptionsSheetBinding bind(View rootView) {
    int id = R.id.clock_options_close;
    // View.findViewById also matches the root view itself. A null result sends control past both
    // ifs to the throw.
    ImageView closeButton = rootView.findViewById(id);
    if (closeButton != null) {
      // id is reassigned before the second lookup so the message names the done button when only
      // the done button is absent.
      id = R.id.clock_options_done;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton != null) {
        return new ClockOptionsSheetBinding((ConstraintLayout) rootView, closeButton, doneButton);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
