/*
 * Binds the static emoji clock list layout. bind checks four required children in a fixed order
 * and builds a binding from the list and the retry text; inflate creates the layout and then binds
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the static emoji clock list (R.layout.emoji_static_list), filled by ClockSheetFragmentBase: the clock
 * grid and the action text. The no-internet image and row around the retry text (actionButton) are looked up but not kept.
 */
public final class ClockSheetBinding {
  public final ConstraintLayout root;
  public final RecyclerView recyclerView;
  public final TextView actionButton;

  public ClockSheetBinding(ConstraintLayout root, RecyclerView recyclerView, TextView actionButton) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching and then adds to parent if asked, so a null parent with
   * attachToParent true fails at addView.
   */
  public static ClockSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_static_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClockSheetBinding bind(View rootView) {
    // id always holds the ID being checked, so when a break leaves the labelled block it names the
    // first missing view. For example, if the list is present but emoji_no_internet_image is
    // absent, the exception names that image ID.
    int id;
    missingId: {
      id = R.id.emoji_static_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.emoji_no_internet_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.emoji_no_internet_dialog;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) break missingId;
      id = R.id.emoji_no_internet_retry;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) break missingId;
      // Reached only when all four lookups succeed; the image and the row must exist even though
      // the binding does not keep them.
      return new ClockSheetBinding((ConstraintLayout) rootView, recyclerView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
