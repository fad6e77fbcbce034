/*
 * Inflates or wraps the emoji_source_sheet layout and exposes its root and four child views as
 * final fields. Both inflate overloads end in bind, which looks up each required child by id in
 * turn and either builds the binding or throws, naming the first id it could not find.
 */
package sheetlayouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the emoji screen's background source sheet (R.layout.emoji_source_sheet,
 * CustomizationClickListener2 code 9): pictures on the device, camera, GIF, and the close icon.
 */
public final class AlarmFragmentBinding {
  public final ConstraintLayout root;
  public final TextView option1;
  public final TextView option2;
  public final TextView option3;
  public final ImageView closeButton;

  public AlarmFragmentBinding(ConstraintLayout root, TextView option1, TextView option2, TextView option3, ImageView closeButton) {
    this.root = root;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.closeButton = closeButton;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static AlarmFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static AlarmFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added by hand below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.emoji_source_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlarmFragmentBinding bind(View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path, and id always holds
    // the id being searched when the break happened.
    missingId: {
      id = R.id.emoji_source_gallery;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) break missingId;
      id = R.id.emoji_source_camera;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) break missingId;
      id = R.id.emoji_source_gif;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) break missingId;
      id = R.id.emoji_source_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AlarmFragmentBinding((ConstraintLayout) rootView, option1, option2, option3, closeButton);
    }
    // getResourceName turns the numeric id into its full name for the message, so a sheet that
    // lacks only the camera option reports the emoji_source_camera id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
