/*
 * Gives typed access to the emoji clock screen, including two card sub-bindings and a header row
 * binding built from views found under the root. bind finds the five required views in order and
 * fails on the first missing one with a NullPointerException naming it. Only after all are found
 * are the card and header views handed to their own bind methods, which look up their own
 * children. inflate creates the tree and optionally attaches it before binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.R;

import app.ui.rows.DictionaryRowBinding;

/**
 * Binding of the emoji clock screen (R.layout.emoji_type), filled by EmojiFragmentBase: the native-ad card, the
 * banner-ad card, the Static/Animated tabs, the container the list screens go into, and the header.
 */
public final class EmojiTypeBinding {
  public final ConstraintLayout root;
  public final ShimmerCardBinding backgroundCard;
  public final BannerCardBinding bannerBackgroundCard;
  public final TabLayout clocktypeTabLayout;
  public final FrameLayout emojiFragmentContainer;
  public final DictionaryRowBinding header;

  public EmojiTypeBinding(ConstraintLayout root, ShimmerCardBinding backgroundCard,
      BannerCardBinding bannerBackgroundCard, TabLayout clocktypeTabLayout,
      FrameLayout emojiFragmentContainer, DictionaryRowBinding header) {
    this.root = root;
    this.backgroundCard = backgroundCard;
    this.bannerBackgroundCard = bannerBackgroundCard;
    this.clocktypeTabLayout = clocktypeTabLayout;
    this.emojiFragmentContainer = emojiFragmentContainer;
    this.header = header;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, addView
   * needs a non-null parent, and the view stays attached even if bind then throws.
   */
  public static EmojiTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmojiTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.picture_selection_ad_card;
      // Kept as a plain View; it becomes a ShimmerCardBinding only once every required view has
      // been found.
      View backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) break missingId;
      id = R.id.bannerBackgroundCard;
      View bannerBackgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackgroundCard == null) break missingId;
      id = R.id.clocktypeTabLayout;
      TabLayout clocktypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clocktypeTabLayout == null) break missingId;
      id = R.id.emojiFragmentContainer;
      FrameLayout emojiFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiFragmentContainer == null) break missingId;
      id = R.id.iv_header_start;
      // The header row is located by iv_header_start and wrapped by DictionaryRowBinding.bind, so
      // that view is the sub-binding's root.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) break missingId;
      // Sub-bindings are built last, so a missing top-level view is reported before any nested
      // lookup runs. Failures inside the nested bind calls are raised by those methods, not by
      // this block's message.
      return new EmojiTypeBinding((ConstraintLayout) rootView, ShimmerCardBinding.bind(backgroundCard),
          BannerCardBinding.bind(bannerBackgroundCard), clocktypeTabLayout, emojiFragmentContainer,
          DictionaryRowBinding.bind(header));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
