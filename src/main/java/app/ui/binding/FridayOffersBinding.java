/*
 * Plain holder for the offer screen's views, all passed in already found, with no inflate or bind.
 * The constructor copies each argument to a final field in parameter order. Because seven of the
 * parameters are TextViews, a caller that swaps two of them gets no compile error.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the Friday offer screen (layout fragment_friday_offers), filled by FridayOffersFragment.onCreateView:
 * the close image, the continue text, the offer and original prices and three more labels.
 */
public final class FridayOffersBinding {
  public final ConstraintLayout root;
  public final ImageView ivClose;
  public final TextView tvContinue;
  public final TextView tvOfferPrice;
  public final TextView tvOriginalPrice;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;

  public FridayOffersBinding(ConstraintLayout root, ImageView ivClose, TextView tvContinue, TextView tvOfferPrice,
      TextView tvOriginalPrice, TextView labelFour, TextView labelFive, TextView labelSix) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
