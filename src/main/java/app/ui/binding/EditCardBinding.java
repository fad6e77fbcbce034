/*
 * Binds an add-text card whose root is a MaterialCardView and keeps its label, icon, caption and
 * input field. inflate builds the layout with no parent and hands it to bind. bind checks seven
 * child IDs in order, throws a NullPointerException naming the first one it cannot find, and
 * otherwise builds the binding through the six-argument constructor.
 */
package app.ui.binding;

import util.ViewLookup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class EditCardBinding {
  public final TextView caption;

  public final MaterialCardView root;

  public final EditText input;

  public final ImageView icon;

  public final TextView label;

  public EditCardBinding(MaterialCardView rootView, TextView label, ImageView icon,
      TextView caption, EditText input) {
    this.root = rootView;
    this.label = label;
    this.icon = icon;
    this.caption = caption;
    this.input = input;
  }

  public static EditCardBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the card comes back detached, and the caller has to add it to a
    // container.
    View root = inflater.inflate(2131558519, null, false);
    return bind(root);
  }

  /** Binds an already inflated add-text card (the list screen includes one). */
  public static EditCardBinding bind(View root) {

    int id;
    missingId: {
      // Required by the layout but not kept in the binding.
      id = 2131361969;
      TextView body = (TextView) ViewLookup.findChildViewById(id, root);
      if (body == null) {
        break missingId;
      }

      id = 2131362182;
      TextView label = (TextView) ViewLookup.findChildViewById(id, root);
      if (label == null) {
        break missingId;
      }

      id = 2131362186;
      ImageView icon = (ImageView) ViewLookup.findChildViewById(id, root);
      if (icon == null) {
        break missingId;
      }

      id = 2131362189;
      TextView caption = (TextView) ViewLookup.findChildViewById(id, root);
      if (caption == null) {
        break missingId;
      }

      id = 2131362313;
      // content and container, like body, must be present for binding to succeed, but they are
      // dropped afterwards.
      ConstraintLayout content = (ConstraintLayout) ViewLookup.findChildViewById(id, root);
      if (content == null) {
        break missingId;
      }

      id = 2131363253;
      ConstraintLayout container = (ConstraintLayout) ViewLookup.findChildViewById(id, root);
      if (container == null) {
        break missingId;
      }

      id = 2131363584;
      EditText input = (EditText) ViewLookup.findChildViewById(id, root);
      if (input == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all seven lookups pass. The trailing 0 is
      // ignored, so the result matches one made by the five-argument constructor.
      return new EditCardBinding((MaterialCardView) root, label, icon, caption, input, 0);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The variant argument is not stored.
  public EditCardBinding(MaterialCardView rootView, TextView label, ImageView icon,
      TextView caption, EditText input, int variant) {
    this.root = rootView;
    this.label = label;
    this.icon = icon;
    this.caption = caption;
    this.input = input;
  }
}
