/*
 * Holds the text clock list screen's views in final fields, so callers reach them without lookups.
 * The caller passes in the root, the add button, the nested card and header bindings and the list.
 * Only the banner card is found by the constructor itself, under the given root, and wrapped
 * through BannerCardBinding.bind. Construction therefore needs a root whose layout already
 * contains the banner card.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnoren.customizableclocks.R;

import app.ui.rows.DictionaryRowBinding;

/**
 * Binding of the text clock list (R.layout.text_clock_list_layout), filled by
 * TextClockListFragmentBase: the add button, the native-ad card, the add-text card, the header,
 * the list, and the banner-ad card found under the same root.
 */
public final class TextClockListBinding {
  public final ConstraintLayout root;
  public final FloatingActionButton actionButton;
  public final ShimmerCardBinding backgroundCard;
  public final EditCardBinding textClockAddingLayout;
  public final DictionaryRowBinding header;
  public final RecyclerView rvTextClocks;
  public final BannerCardBinding bannerBackgroundCard;

  public TextClockListBinding(ConstraintLayout root, FloatingActionButton actionButton,
      ShimmerCardBinding backgroundCard, EditCardBinding textClockAddingLayout,
      DictionaryRowBinding header, RecyclerView rvTextClocks) {
    this.root = root;
    this.actionButton = actionButton;
    this.backgroundCard = backgroundCard;
    this.textClockAddingLayout = textClockAddingLayout;
    this.header = header;
    this.rvTextClocks = rvTextClocks;
    // findViewById searches root and its whole subtree, so the banner card may sit at any depth
    // under the list layout.
    View banner = root.findViewById(R.id.bannerBackgroundCard);
    this.bannerBackgroundCard = BannerCardBinding.bind(banner);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
