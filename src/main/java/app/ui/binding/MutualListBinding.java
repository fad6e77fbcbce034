/*
 * Inflates the clock list screen and checks that every required child view exists before building
 * one immutable holder. bind walks the ids in a fixed order inside a labelled block. The first
 * missing view breaks out with its id still in the variable, and the code after the block turns
 * that id into an error message. Three child layouts are wrapped by their own bindings, so the
 * header and the two cards expose their inner views through nested objects.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnoren.customizableclocks.R;

import app.ui.rows.DictionaryRowBinding;

/**
 * Binding of the clock lists (R.layout.fragment_mutual_list), filled by HiltFragmentBase for MutualListFragment: add
 * button, list, native-ad card, banner-ad card, header, loading animation, the no-internet row and its retry text. The
 * no-internet image and the layout around the list are looked up but not kept.
 */
public final class MutualListBinding {
  public final ConstraintLayout root;
  public final FloatingActionButton actionButton;
  public final RecyclerView recyclerView;
  public final ShimmerCardBinding backgroundCard;
  public final BannerCardBinding bannerBackgroundCard;
  public final DictionaryRowBinding header;
  public final LottieAnimationView lottieLoading;
  public final LinearLayout noInternetDialog;
  public final TextView secondaryButton;

  public MutualListBinding(ConstraintLayout root, FloatingActionButton actionButton, RecyclerView recyclerView,
      ShimmerCardBinding backgroundCard, BannerCardBinding bannerBackgroundCard, DictionaryRowBinding header,
      LottieAnimationView lottieLoading, LinearLayout noInternetDialog, TextView secondaryButton) {
    this.root = root;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.backgroundCard = backgroundCard;
    this.bannerBackgroundCard = bannerBackgroundCard;
    this.header = header;
    this.lottieLoading = lottieLoading;
    this.noInternetDialog = noInternetDialog;
    this.secondaryButton = secondaryButton;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static MutualListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts. Attaching
    // happens separately, only when asked.
    View root = inflater.inflate(R.layout.fragment_mutual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MutualListBinding bind(View rootView) {
    // Holds the id being looked up and is set before each lookup, so when the block breaks it
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.addButton;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) break missingId;
      id = R.id.artistsList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.item_shimmer;
      // Looked up as a plain View because ShimmerCardBinding.bind wraps it below; the banner card
      // and header are handled the same way.
      View backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) break missingId;
      id = R.id.item_state;
      View bannerBackgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackgroundCard == null) break missingId;
      id = R.id.layout_bottom_sheet;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) break missingId;
      id = R.id.main_card;
      // mainCard and the mainLayout below are required, since a missing one throws, but neither is
      // passed to the constructor.
      ImageView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) break missingId;
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) break missingId;
      id = R.id.notfound;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) break missingId;
      id = R.id.notfound_lyt;
      LinearLayout noInternetDialog = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialog == null) break missingId;
      id = R.id.notfound_textview;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) break missingId;
      // Reached only when all ten lookups found their view; the three nested bindings are built
      // last, from views already known to exist.
      return new MutualListBinding((ConstraintLayout) rootView, actionButton, recyclerView,
          ShimmerCardBinding.bind(backgroundCard), BannerCardBinding.bind(bannerBackgroundCard),
          DictionaryRowBinding.bind(header), lottieLoading, noInternetDialog, secondaryButton);
    }
    // Reachable only by a break, so id names the first absent view in lookup order. For example,
    // if addButton exists but artistsList does not, the message names artistsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
