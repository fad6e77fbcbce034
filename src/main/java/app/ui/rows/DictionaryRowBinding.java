/*
 * Builds the header row's binding from a view that is already in the tree. There is no inflate
 * here, so callers pass the root of the included row.
 */
package app.ui.rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the text clock list's header row (back button, title, premium label), included in
 * R.layout.text_clock_list_layout as textClockEditLayout.
 */
public final class DictionaryRowBinding {
  public final LinearLayout root;
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final TextView tvPremium;

  public DictionaryRowBinding(LinearLayout root, ImageView ivBack, TextView tvTitle, TextView tvPremium) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvPremium = tvPremium;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static DictionaryRowBinding bind(View rootView) {
    int id;
    // The labelled block holds every lookup. id is set before each one, so breaking out leaves it
    // at the first id that was not found, and only a complete set reaches the return. Example: if
    // the title is absent, id stays text_clock_header_title and the premium lookup never runs.
    missingId: {
      id = R.id.text_clock_header_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.text_clock_header_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.text_clock_header_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) break missingId;
      // The cast needs the row's root to be a LinearLayout.
      return new DictionaryRowBinding((LinearLayout) rootView, ivBack, tvTitle, tvPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
