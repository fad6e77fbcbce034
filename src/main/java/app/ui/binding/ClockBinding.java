/*
 * Holds typed references to the picture-clock source screen, whose root is a ScrollView. inflate
 * builds the layout and passes the root to bind, which checks six ids in sequence and stops at the
 * first missing one. The ad card's view is handed to ShimmerCardBinding.bind, so the nested
 * binding exists before the constructor runs. All fields are set once and point into the single
 * inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the picture-clock source screen (R.layout.fragment_picture_selection), filled by
 * PictureSelectionFragmentBase: gallery (primary), camera (secondary) and back (tertiary) buttons,
 * the bundled images, the native-ad card and the premium label.
 */
public final class ClockBinding {
  public final ScrollView root;
  public final RecyclerView imagesRecyclerView;
  public final ImageView tertiaryButton;
  public final ShimmerCardBinding backgroundCard;
  public final LinearLayout primaryButton;
  public final LinearLayout secondaryButton;
  public final TextView tvPremium;

  public ClockBinding(ScrollView root, RecyclerView imagesRecyclerView, ImageView tertiaryButton,
      ShimmerCardBinding backgroundCard, LinearLayout primaryButton, LinearLayout secondaryButton,
      TextView tvPremium) {
    this.root = root;
    this.imagesRecyclerView = imagesRecyclerView;
    this.tertiaryButton = tertiaryButton;
    this.backgroundCard = backgroundCard;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tvPremium = tvPremium;
  }

  public ScrollView getRoot() {
    return root;
  }

  public static ClockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params, then added by hand when
    // attachToParent is true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.fragment_picture_selection, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ClockBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming it, so the shared throw
    // below reports the first missing view; if ll_pick_camera is absent, the gallery button was
    // already found, but the message names ll_pick_camera.
    missingId: {
      id = R.id.rv_picture_clock_images;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) break missingId;
      id = R.id.iv_picture_selection_back;
      ImageView tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) break missingId;
      id = R.id.picture_selection_ad_card;
      View adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) break missingId;
      // Any exception from the nested bind ends this method here, before the gallery, camera and
      // premium views are looked up.
      ShimmerCardBinding backgroundCard = ShimmerCardBinding.bind(adCard);
      id = R.id.ll_pick_gallery;
      LinearLayout primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) break missingId;
      id = R.id.ll_pick_camera;
      LinearLayout secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) break missingId;
      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) break missingId;
      // The cast requires the layout's top view to be a ScrollView.
      return new ClockBinding((ScrollView) rootView, imagesRecyclerView, tertiaryButton, backgroundCard,
          primaryButton, secondaryButton, tvPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
