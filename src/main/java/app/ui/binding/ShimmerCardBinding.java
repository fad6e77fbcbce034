/*
 * Binds an ad placeholder card whose root is a CardView holding a FrameLayout, a ConstraintLayout
 * and a ShimmerFrameLayout. The two factories run the same three lookups and differ only in the
 * variant number, which the constructor drops. The constructor also copies the card, frame, inner
 * layout and shimmer into alias fields, so several names point at the same four view objects.
 */
package app.ui.binding;

import util.ViewLookup;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ShimmerCardBinding {
  /**
   * The same object as rootView, because both factories pass the root cast to CardView for this
   * argument.
   */
  public final CardView card;

  public final FrameLayout frame;

  public final CardView rootView;

  /**
   * Despite its name, this is an inner ConstraintLayout found by ID, not the card root; rootView
   * holds the root.
   */
  public final ConstraintLayout root;

  public final ShimmerFrameLayout shimmer;

  /** The ad card under the name the ad callbacks show it by. */
  public final CardView adContainer;
  // The same views under the names the clock lists (MutualListFragment, EmojiTypeFragment) use for their native-ad card.
  public final CardView nativeCard;
  public final ConstraintLayout clAdsContainer;
  public final ShimmerFrameLayout shimmerLayout;
  public final FrameLayout admobNativeContainer;

  // The variant argument is not stored.
  public ShimmerCardBinding(CardView rootView, FrameLayout frame, CardView card,
      ConstraintLayout root, ShimmerFrameLayout shimmer, int variant) {
    this.rootView = rootView;
    this.frame = frame;
    this.card = card;
    this.root = root;
    this.shimmer = shimmer;
    this.adContainer = card;
    this.nativeCard = card;
    this.clAdsContainer = root;
    this.shimmerLayout = shimmer;
    this.admobNativeContainer = frame;
  }

  public static ShimmerCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131361949;
      FrameLayout frame = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (frame == null) {
        break missingId;
      }

      // The root view itself serves as the card, so no lookup is made for it. If the root is not a
      // CardView, this cast throws ClassCastException, and it does so after the frame check has
      // already passed.
      CardView card = (CardView) rootView;

      id = 2131362282;
      ConstraintLayout root = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (root == null) {
        break missingId;
      }

      id = 2131363897;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (shimmer == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so card, adContainer, nativeCard and
      // rootView all refer to one object.
      return new ShimmerCardBinding((CardView) rootView, frame, card, root, shimmer, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Identical to bind apart from the ignored variant value, so either method gives the same result
   * on the same layout.
   */
  public static ShimmerCardBinding bindSecondary(View rootView) {
    int id;
    missingId: {
      id = 2131361949;
      FrameLayout frame = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (frame == null) {
        break missingId;
      }

      CardView card = (CardView) rootView;

      id = 2131362282;
      ConstraintLayout root = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (root == null) {
        break missingId;
      }

      id = 2131363897;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (shimmer == null) {
        break missingId;
      }

      return new ShimmerCardBinding((CardView) rootView, frame, card, root, shimmer, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
