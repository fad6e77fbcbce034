/*
 * Plain holder of the language screen's views, filled only through its constructor. It has no
 * inflate or bind, so whoever builds it must find every view first. The ad card fields come in
 * pairs that name the same binding objects.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the language screen (layout fragment_set_language), filled by SetLanguageFragmentBase.injectFragment:
 * back and apply buttons, the banner and native ad cards, the language list and the restart warning.
 */
public final class SetLanguageBinding {
  public final ConstraintLayout root;
  public final ImageView backButton;
  public final BannerCardBinding bannerBackgroundCard;
  public final TextView applyButton;
  public final ShimmerCardBinding nativeBackgroundCard;
  public final ListView selectLanguageRv;
  public final TextView selectLanguageWarning;
  /** The two ad cards under the names the ad callback swaps them by (ForwardingCallback kind 18). */
  public final ShimmerCardBinding nativeAdLayout;
  public final BannerCardBinding bannerAdLayout;

  /**
   * nativeAdLayout and bannerAdLayout are set from the same arguments as nativeBackgroundCard and
   * bannerBackgroundCard, so any change made through one name of a pair is seen through the other.
   */
  public SetLanguageBinding(ConstraintLayout root, ImageView backButton, BannerCardBinding bannerBackgroundCard,
      TextView applyButton, ShimmerCardBinding nativeBackgroundCard, ListView selectLanguageRv,
      TextView selectLanguageWarning) {
    this.root = root;
    this.backButton = backButton;
    this.bannerBackgroundCard = bannerBackgroundCard;
    this.applyButton = applyButton;
    this.nativeBackgroundCard = nativeBackgroundCard;
    this.selectLanguageRv = selectLanguageRv;
    this.selectLanguageWarning = selectLanguageWarning;
    this.nativeAdLayout = nativeBackgroundCard;
    this.bannerAdLayout = bannerBackgroundCard;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
