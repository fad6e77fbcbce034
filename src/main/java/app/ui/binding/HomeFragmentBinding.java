/*
 * Binds the home screen layout, exposing its top-level views plus nested binding objects for its
 * sub-blocks. bind only runs the private constructor, which resolves every view through find in
 * field order. find throws a NullPointerException naming the first absent id, so a binding is
 * either complete or not created at all. Nested blocks get their root from find on the outer root
 * and then look up their own children beneath that root, again through find. inflate creates the
 * tree, optionally attaches it, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of HomeFragment's layout (fragment_home): top bar, background, content area with the tab container and
 * the bottom navigation, the native / banner ad cards, the intro-feature card and hint, the two overlays and the
 * permission-steps guide (layoutSteps) that AlarmClickListener2 fills.
 */
public final class HomeFragmentBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout root;
  /**
   * Set from root in the constructor, so both fields refer to the same ConstraintLayout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final android.view.View topBar;
  public final android.view.View backgroundView;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final android.view.View hintView;
  public final android.widget.FrameLayout fragmentContainer;
  public final com.talnoren.customizableclocks.customviews.bottomNav.CurvedBottomNavigationView bottomNavigation;
  public final ShimmerCardBinding backgroundCard;
  public final BannerCardBinding bannerBackgroundCard;
  public final IntroFeatureBinding layoutIntroFeature;
  public final IntroHintBinding layoutIntroHint;
  public final OverlayBinding overlayBinding;
  public final SecondaryOverlayBinding secondaryOverlayBinding;
  public final PermissionStepsBinding layoutSteps;

  /**
   * Lookups run in field order and the first failure aborts construction; each cast target must
   * match the layout, or a ClassCastException follows. ShimmerCardBinding and BannerCardBinding
   * are built through their own bind methods, the other blocks through the nested constructors
   * below.
   */
  private HomeFragmentBinding(View rootView) {
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
    this.rootView = this.root;
    this.topBar = find(rootView, R.id.home_top_bar);
    this.backgroundView = find(rootView, R.id.home_background_view);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) find(rootView, R.id.home_content_layout);
    this.hintView = find(rootView, R.id.home_hint_view);
    this.fragmentContainer = (android.widget.FrameLayout) find(rootView, R.id.home_fragment_container);
    this.bottomNavigation = (com.talnoren.customizableclocks.customviews.bottomNav.CurvedBottomNavigationView) find(rootView, R.id.home_bottom_navigation);
    // The shimmer card is found at home_background_card, whereas EmojiTypeBinding finds its
    // ShimmerCardBinding at picture_selection_ad_card.
    this.backgroundCard = ShimmerCardBinding.bind(find(rootView, R.id.home_background_card));
    this.bannerBackgroundCard = BannerCardBinding.bind(find(rootView, R.id.bannerBackgroundCard));
    // Each nested binding takes the block root found here. IntroHint, Overlay and SecondaryOverlay
    // only cast that root, while IntroFeature and PermissionSteps also search beneath it.
    this.layoutIntroFeature = new IntroFeatureBinding(find(rootView, R.id.home_parent_layout));
    this.layoutIntroHint = new IntroHintBinding(find(rootView, R.id.home_hint_container));
    this.overlayBinding = new OverlayBinding(find(rootView, R.id.home_overlay_root));
    this.secondaryOverlayBinding = new SecondaryOverlayBinding(find(rootView, R.id.home_overlay_container));
    this.layoutSteps = new PermissionStepsBinding(find(rootView, R.id.home_steps_root));
  }

  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent with attachToParent false, so addView is never reached and inflation
   * gives the root no parent layout params.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The view is
   * attached before bind, so a missing view leaves it attached.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentBinding bind(View rootView) {
    return new HomeFragmentBinding(rootView);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself,
   * so an id on the block root cannot be found here. The nested bindings receive their root
   * directly and use find only for its children. A null result becomes a NullPointerException
   * carrying the id's resource name.
   */
  static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** Binding of the layoutIntroFeature block. */
  public static final class IntroFeatureBinding {
    /**
     * Its root is the block at home_parent_layout. actionText and ivClose must sit inside that
     * block, not elsewhere in the home tree, because find searches only under the given root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    public final android.widget.TextView actionText;
    public final android.widget.ImageView ivClose;

    IntroFeatureBinding(View rootView) {
      this.parentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
      this.actionText = (android.widget.TextView) find(rootView, R.id.home_action_text);
      this.ivClose = (android.widget.ImageView) find(rootView, R.id.home_iv_close);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return parentLayout;
    }
  }

  /** Binding of the layoutIntroHint block. */
  public static final class IntroHintBinding {
    /**
     * Has no children to look up; the constructor only casts the given root to LinearLayout,
     * throwing ClassCastException otherwise.
     */
    public final android.widget.LinearLayout hintContainer;

    IntroHintBinding(View rootView) {
      this.hintContainer = (android.widget.LinearLayout) rootView;
    }

    public android.widget.LinearLayout getRoot() {
      return hintContainer;
    }
  }

  /** Binding of the overlayBinding block. */
  public static final class OverlayBinding {
    /**
     * Only casts the given root, with no lookups; SecondaryOverlayBinding below does the same with
     * a LinearLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout overlayRoot;

    OverlayBinding(View rootView) {
      this.overlayRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return overlayRoot;
    }
  }

  /** Binding of the secondaryOverlayBinding block. */
  public static final class SecondaryOverlayBinding {
    public final android.widget.LinearLayout overlayContainer;

    SecondaryOverlayBinding(View rootView) {
      this.overlayContainer = (android.widget.LinearLayout) rootView;
    }

    public android.widget.LinearLayout getRoot() {
      return overlayContainer;
    }
  }

  /** Binding of the layoutSteps block. */
  public static final class PermissionStepsBinding {
    /**
     * Steps 1 to 5 each have a title, an image, a down image and a description. Step 6 has a title
     * and two descriptions but no images, and btAllow follows it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout stepsRoot;
    public final android.widget.ScrollView scrollView;
    public final android.widget.LinearLayout stepsContainer;
    public final android.widget.TextView tvStep1;
    public final android.widget.ImageView ivStep1;
    public final android.widget.ImageView ivDownStep1;
    public final android.widget.TextView tvDescStep1;
    public final android.widget.TextView tvStep2;
    public final android.widget.ImageView ivStep2;
    public final android.widget.ImageView ivDownStep2;
    public final android.widget.TextView tvDescStep2;
    public final android.widget.TextView tvStep3;
    public final android.widget.ImageView ivStep3;
    public final android.widget.ImageView ivDownStep3;
    public final android.widget.TextView tvDescStep3;
    public final android.widget.TextView tvStep4;
    public final android.widget.ImageView ivStep4;
    public final android.widget.ImageView ivDownStep4;
    public final android.widget.TextView tvDescStep4;
    public final android.widget.TextView tvStep5;
    public final android.widget.ImageView ivStep5;
    public final android.widget.ImageView ivDownStep5;
    public final android.widget.TextView tvDescStep5;
    public final android.widget.TextView tvStep6;
    public final android.widget.TextView tvDescStep6;
    public final android.widget.TextView tvDesc2Step6;
    public final android.widget.TextView btAllow;

    /**
     * All 26 children are required and are looked up under stepsRoot in field order, so the first
     * absent id aborts the whole home binding, not just this block. For example, if
     * home_tv_desc_2step_6 is missing, the 24 earlier lookups succeed and the exception names that
     * id.
     */
    PermissionStepsBinding(View rootView) {
      this.stepsRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
      this.scrollView = (android.widget.ScrollView) find(rootView, R.id.home_scroll_view);
      this.stepsContainer = (android.widget.LinearLayout) find(rootView, R.id.home_steps_container);
      this.tvStep1 = (android.widget.TextView) find(rootView, R.id.home_tv_step_1);
      this.ivStep1 = (android.widget.ImageView) find(rootView, R.id.home_iv_step_1);
      this.ivDownStep1 = (android.widget.ImageView) find(rootView, R.id.home_iv_down_step_1);
      this.tvDescStep1 = (android.widget.TextView) find(rootView, R.id.home_tv_desc_step_1);
      this.tvStep2 = (android.widget.TextView) find(rootView, R.id.home_tv_step_2);
      this.ivStep2 = (android.widget.ImageView) find(rootView, R.id.home_iv_step_2);
      this.ivDownStep2 = (android.widget.ImageView) find(rootView, R.id.home_iv_down_step_2);
      this.tvDescStep2 = (android.widget.TextView) find(rootView, R.id.home_tv_desc_step_2);
      this.tvStep3 = (android.widget.TextView) find(rootView, R.id.home_tv_step_3);
      this.ivStep3 = (android.widget.ImageView) find(rootView, R.id.home_iv_step_3);
      this.ivDownStep3 = (android.widget.ImageView) find(rootView, R.id.home_iv_down_step_3);
      this.tvDescStep3 = (android.widget.TextView) find(rootView, R.id.home_tv_desc_step_3);
      this.tvStep4 = (android.widget.TextView) find(rootView, R.id.home_tv_step_4);
      this.ivStep4 = (android.widget.ImageView) find(rootView, R.id.home_iv_step_4);
      this.ivDownStep4 = (android.widget.ImageView) find(rootView, R.id.home_iv_down_step_4);
      this.tvDescStep4 = (android.widget.TextView) find(rootView, R.id.home_tv_desc_step_4);
      this.tvStep5 = (android.widget.TextView) find(rootView, R.id.home_tv_step_5);
      this.ivStep5 = (android.widget.ImageView) find(rootView, R.id.home_iv_step_5);
      this.ivDownStep5 = (android.widget.ImageView) find(rootView, R.id.home_iv_down_step_5);
      this.tvDescStep5 = (android.widget.TextView) find(rootView, R.id.home_tv_desc_step_5);
      this.tvStep6 = (android.widget.TextView) find(rootView, R.id.home_tv_step_6);
      this.tvDescStep6 = (android.widget.TextView) find(rootView, R.id.home_tv_desc_step_6);
      this.tvDesc2Step6 = (android.widget.TextView) find(rootView, R.id.home_tv_desc_2step_6);
      this.btAllow = (android.widget.TextView) find(rootView, R.id.home_bt_allow);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return stepsRoot;
    }
  }

}
