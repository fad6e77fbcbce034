/*
 * Wraps an already inflated banner-ad card. There is no inflate, so bind is given the card view
 * itself and finds its two children. The labeled block lets each failed lookup jump to one shared
 * throw, with id still holding the id that was missing. adCard and bannerCard are one object, and
 * getRoot returns it too.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the banner-ad card the list screens show instead of the native-ad card
 * (bannerBackgroundCard: card, ad container, bottom frame the banner goes into).
 */
public final class BannerCardBinding {
  public final MaterialCardView bannerCard;
  public final ConstraintLayout bannerContainer;
  public final FrameLayout llBottom;
  /** The banner card under the name the ad callbacks hide it by. */
  public final MaterialCardView adCard;

  public BannerCardBinding(MaterialCardView bannerCard, ConstraintLayout bannerContainer, FrameLayout llBottom) {
    this.bannerCard = bannerCard;
    this.bannerContainer = bannerContainer;
    this.llBottom = llBottom;
    this.adCard = bannerCard;
  }

  public MaterialCardView getRoot() {
    return bannerCard;
  }

  /**
   * rootView must itself be the MaterialCardView; it becomes bannerCard, and only its descendants
   * are searched for the container and the bottom frame.
   */
  public static BannerCardBinding bind(View rootView) {
    int id;
    // Leaving the block with break skips the return, so control reaches the throw only when a view
    // is missing; for example, a card lacking banner_card_bottom breaks at the second check with
    // id still set to that id.
    missingId: {
      id = R.id.banner_card_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) break missingId;
      id = R.id.banner_card_bottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) break missingId;
      return new BannerCardBinding((MaterialCardView) rootView, bannerContainer, llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
