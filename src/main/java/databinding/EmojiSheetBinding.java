/*
 * Keeps the emoji sheet's close and done icons. bind fails on the first icon that is absent, so a
 * binding it returns holds both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the emoji clock screen's emoji sheet (R.layout.emoji_sheet), shown in the preview's
 * frame by EmojiClockCustomizationFragment.showEmojiSheet: its close and done icons.
 */
public final class EmojiSheetBinding {
  public final ConstraintLayout rootView;
  public final ImageView closeButton;
  public final ImageView doneButton;

  /**
   * This constructor is public, so callers can bypass bind's checks.
   */
  public EmojiSheetBinding(ConstraintLayout rootView, ImageView closeButton, ImageView doneButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmojiSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmojiSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_sheet, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmojiSheetBinding bind(View rootView) {
    int id;
    // For example, if emoji_sheet_done is absent, closeButton is found, id becomes
    // R.id.emoji_sheet_done, and the break skips the return so the message names that id.
    missingId: {
      id = R.id.emoji_sheet_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      id = R.id.emoji_sheet_done;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) break missingId;
      // The cast requires the sheet's root to be a ConstraintLayout.
      return new EmojiSheetBinding((ConstraintLayout) rootView, closeButton, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
