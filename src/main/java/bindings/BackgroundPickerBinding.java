/*
 * Gives the shake mission layout's four required views to its screen. inflate creates the root
 * unattached, adds it when asked and passes it to bind. bind checks the children in a fixed order
 * and stops at the first one missing. A binding made through bind therefore has no null child
 * fields, while one made with the constructor directly gets no such check.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the shake mission screen (layout mission_shake): the remaining-shakes counter, the
 * countdown bar, the close button and the complete button the countdown presses at its end.
 */
public final class BackgroundPickerBinding {
  public final ConstraintLayout root;

  public final TextView counterText;

  public final LinearProgressIndicator progressIndicator;

  public final ImageView closeButton;

  public final View completeButton;

  public BackgroundPickerBinding(ConstraintLayout root, TextView counterText,
      LinearProgressIndicator progressIndicator, ImageView closeButton, View completeButton) {
    this.root = root;
    this.counterText = counterText;
    this.progressIndicator = progressIndicator;
    this.closeButton = closeButton;
    this.completeButton = completeButton;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static BackgroundPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mission_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackgroundPickerBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so after any break it names exactly the
    // view that was not found.
    int id;
    // Every break leaves this block with id still set, and the only other exit is the return. Code
    // after the block therefore runs only when a view was missing.
    missingId: {
      id = R.id.counterText;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.completeButton;
      View completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }
      // The root cast is outside the null checks: a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view message.
      return new BackgroundPickerBinding((ConstraintLayout) rootView, counterText,
          progressIndicator, closeButton, completeButton);
    }
    // Example: a layout with counterText but no progressIndicator hits the second break. The
    // message then ends with progressIndicator's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and bind declare nothing, and a layout lacking
    // one of the four views fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
