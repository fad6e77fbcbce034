/*
 * Holds typed references to the views of the animated emoji list layout, so callers need not look
 * them up again. inflate builds the view tree and, if asked, adds it to the parent, then hands it
 * to bind. bind checks each required child in a fixed order and stops at the first absent one,
 * which becomes a NullPointerException naming that view's resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the animated emoji clock list (R.layout.emoji_animated_list), filled by EmojiListFragmentBase: the
 * clock grid, the loading animation, the no-internet row (image, retry text). The image is looked up but not kept.
 */
public final class EmojiListBinding {
  public final ConstraintLayout root;
  public final RecyclerView recyclerView;
  public final LottieAnimationView loadingView;
  public final LinearLayout noInternetDialog;
  public final TextView actionButton;

  public EmojiListBinding(ConstraintLayout root, RecyclerView recyclerView, LottieAnimationView loadingView,
      LinearLayout noInternetDialog, TextView actionButton) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.noInternetDialog = noInternetDialog;
    this.actionButton = actionButton;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
   * hand with addView. This means parent must be non-null when attachToParent is true. The view is
   * added before bind runs, so a bind failure leaves it attached.
   */
  public static EmojiListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_animated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmojiListBinding bind(View rootView) {
    // id always holds the id being looked up, so when a lookup yields null the break leaves it
    // naming the missing view. For example, if the retry text is absent, the message ends with its
    // resource name in package:id/entry form.
    int id;
    missingId: {
      id = R.id.emoji_animated_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.emoji_no_internet_image;
      // The image is required: if it is absent, binding fails even though no field keeps it.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.emoji_list_loading;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) break missingId;
      id = R.id.emoji_no_internet_dialog;
      LinearLayout noInternetDialog = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialog == null) break missingId;
      id = R.id.emoji_no_internet_retry;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) break missingId;
      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new EmojiListBinding((ConstraintLayout) rootView, recyclerView, loadingView, noInternetDialog, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
