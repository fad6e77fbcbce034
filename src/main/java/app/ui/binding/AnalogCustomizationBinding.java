/*
 * Inflates the analog customisation screen and holds its views under the names the screen's
 * listeners use. bind checks 26 ids in a fixed order and hands 23 of the found views, plus the
 * root twice, to the constructor; three checked views are required without being stored. The
 * constructor then copies several arguments into alias fields and runs its own findViewById
 * lookups for the tab bar, colour-sheet tabs, header and hand views. Because those later lookups
 * are unchecked, only fields fed from bind's arguments, aliases included, are sure to be non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;

/**
 * Binding of the analog clock customisation screen (R.layout.analog_customization), filled by BaseAnalogCustomizationFragment: the clock preview, the apply button, the background list and image, the style/colour/font/more tabs and the bottom-sheet frame.
 */
public final class AnalogCustomizationBinding {
  /**
   * Outer layout; bind also passes it as mainLayout, so the two fields hold the same object.
   */
  public final ConstraintLayout rootView;
  public final CustomAnalogClock clockView;
  /**
   * Read from R.id.apply_btn.
   */
  public final TextView applyanaliog;
  /**
   * Read from R.id.customization_recy.
   */
  public final RecyclerView backgroundRecyclerView;
  /**
   * Read from R.id.ic_back.
   */
  public final ImageView backButton;
  /**
   * Read from R.id.ic_back_fl.
   */
  public final LinearLayout topBar;
  /**
   * Read from R.id.ic_cross and stored again as backgroundimage.
   */
  public final ImageView backgroundImage;
  /**
   * Read from R.id.ic_name.
   */
  public final TextView backgroundTitle;
  public final ImageView resetIcon;
  /**
   * Read from R.id.reset_icon_fl.
   */
  public final LinearLayout bottomBar;
  public final TextView resetName;
  /**
   * Read from R.id.resetTabsLL.
   */
  public final LinearLayout progressLayout;
  /**
   * Read from R.id.small_ic.
   */
  public final FrameLayout frame;
  /**
   * Tab icons map to ids by position word: tab_five is moreTabIcon (also moreIcon), tab_four
   * fontTabIcon and tab_one styleTabIcon.
   */
  public final ImageView moreTabIcon;
  public final ImageView fontTabIcon;
  public final ImageView styleTabIcon;
  /**
   * Read from R.id.tab_one_ll.
   */
  public final LinearLayout selectionIndicator;
  public final TextView tabOneName;
  /**
   * Always the root again when built by bind, so mainLayout == rootView.
   */
  public final ConstraintLayout mainLayout;
  /**
   * tabThreeLayout, previewToggle and tabTwoLayout come from tab_three_ll, tab_three_radio_btn and
   * tab_two_ll; previewToggle must be a CheckBox or bind's assignment throws.
   */
  public final LinearLayout tabThreeLayout;
  public final CheckBox previewToggle;
  public final LinearLayout tabTwoLayout;
  public final TextView tabTwoName;
  public final ImageView colorTabIcon;
  /**
   * Read from R.id.tip_ctv and also stored as cardView.
   */
  public final MaterialCardView backgroundCard;
  /** The background card as the background list's click handler (ClickListenerAdapter) names it. */
  public final MaterialCardView cardView;
  /** The colour-selected check mark (slot x, tab_two_sw) as the background list's click handler names it. */
  public final ImageView checkIcon;

  // The tab bar (style, background, colour, font, more tabs with their icon and title), the hand/dial
  // tabs of the colour sheet, the header controls and the preview clock under the names the screen's
  // listeners use. They are looked up from the root in the constructor, so BaseAnalogCustomizationFragment's
  // construction and bind() both fill them. analogClock and dateFormatView are the preview clock (clockView),
  // moreIcon the more tab's icon (moreTabIcon).
  public final CustomAnalogClock analogClock;
  public final CustomAnalogClock dateFormatView;
  public final LinearLayout tabsLayout;
  public final LinearLayout styleTab;
  public final LinearLayout backgroundTab;
  public final LinearLayout colorTab;
  public final LinearLayout fontTab;
  public final LinearLayout moreTab;
  public final ImageView moreIcon;
  public final TextView moreText;
  public final LinearLayout headerView;
  public final ImageView optionsButton;
  public final ImageView menuButton;
  public final LinearLayout hourLayout;
  public final ImageView hourIcon;
  public final TextView hourText;
  public final LinearLayout minuteLayout;
  public final ImageView minuteIcon;
  public final TextView minuteText;
  public final LinearLayout secondsLayout;
  public final ImageView secondsIcon;
  public final TextView secondsText;
  public final LinearLayout dialLayout;
  public final ImageView dialIcon;
  public final TextView dialText;
  // Names other listeners use: backgroundimage (ActionDispatcher) is the background image, clockFace the preview clock; the hand views,
  // the digital label and the placeholder are what ClockVisibilityAction hides and shows around the preview.
  public final ImageView backgroundimage;
  public final CustomAnalogClock clockFace;
  /**
   * The three hands, the digital label and the placeholder come from the constructor's own
   * lookups, so each is null when its id is absent.
   */
  public final ImageView hourHand;
  public final ImageView minuteHand;
  public final ImageView secondHand;
  public final TextView digitalLabel;
  public final View placeholderView;

  /**
   * Stores the arguments, derives the aliases from them and then looks up the remaining views
   * under rootView itself. Callers other than bind get no presence check on the arguments, and the
   * lookups here never throw for a missing id; they leave null.
   */
  public AnalogCustomizationBinding(ConstraintLayout rootView, CustomAnalogClock clockView, TextView applyanaliog, RecyclerView backgroundRecyclerView, ImageView backButton, LinearLayout topBar, ImageView backgroundImage, TextView backgroundTitle, ImageView resetIcon, LinearLayout bottomBar, TextView resetName, LinearLayout progressLayout, FrameLayout frame, ImageView moreTabIcon, ImageView fontTabIcon, ImageView styleTabIcon, LinearLayout selectionIndicator, TextView tabOneName, ConstraintLayout mainLayout, LinearLayout tabThreeLayout, CheckBox previewToggle, LinearLayout tabTwoLayout, TextView tabTwoName, ImageView colorTabIcon, MaterialCardView backgroundCard) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.applyanaliog = applyanaliog;
    this.backgroundRecyclerView = backgroundRecyclerView;
    this.backButton = backButton;
    this.topBar = topBar;
    this.backgroundImage = backgroundImage;
    this.backgroundTitle = backgroundTitle;
    this.resetIcon = resetIcon;
    this.bottomBar = bottomBar;
    this.resetName = resetName;
    this.progressLayout = progressLayout;
    this.frame = frame;
    this.moreTabIcon = moreTabIcon;
    this.fontTabIcon = fontTabIcon;
    this.styleTabIcon = styleTabIcon;
    this.selectionIndicator = selectionIndicator;
    this.tabOneName = tabOneName;
    this.mainLayout = mainLayout;
    this.tabThreeLayout = tabThreeLayout;
    this.previewToggle = previewToggle;
    this.tabTwoLayout = tabTwoLayout;
    this.tabTwoName = tabTwoName;
    this.colorTabIcon = colorTabIcon;
    this.backgroundCard = backgroundCard;
    // Each final field is assigned exactly once, which the compiler enforces; alias assignments
    // read only arguments, so their position among these statements does not matter.
    this.analogClock = clockView;
    this.dateFormatView = clockView;
    this.moreIcon = moreTabIcon;
    // findViewById checks rootView itself and then its whole subtree and returns the first match,
    // or null when the id is absent.
    this.tabsLayout = rootView.findViewById(R.id.analog_tabs_layout);
    this.styleTab = rootView.findViewById(R.id.analog_style_tab);
    this.backgroundTab = rootView.findViewById(R.id.analog_background_tab);
    this.colorTab = rootView.findViewById(R.id.analog_color_tab);
    this.fontTab = rootView.findViewById(R.id.analog_font_tab);
    this.moreTab = rootView.findViewById(R.id.analog_more_tab);
    this.moreText = rootView.findViewById(R.id.analog_more_text);
    this.headerView = rootView.findViewById(R.id.analog_header);
    this.optionsButton = rootView.findViewById(R.id.analog_options_button);
    this.menuButton = rootView.findViewById(R.id.analog_menu_button);
    // Each colour-sheet tab is three independent lookups, layout, icon and text: one missing id
    // nulls only that field.
    this.hourLayout = rootView.findViewById(R.id.analog_hour_layout);
    this.hourIcon = rootView.findViewById(R.id.analog_hour_icon);
    this.hourText = rootView.findViewById(R.id.analog_hour_text);
    this.minuteLayout = rootView.findViewById(R.id.analog_minute_layout);
    this.minuteIcon = rootView.findViewById(R.id.analog_minute_icon);
    this.minuteText = rootView.findViewById(R.id.analog_minute_text);
    this.secondsLayout = rootView.findViewById(R.id.analog_seconds_layout);
    this.secondsIcon = rootView.findViewById(R.id.analog_seconds_icon);
    this.secondsText = rootView.findViewById(R.id.analog_seconds_text);
    this.dialLayout = rootView.findViewById(R.id.analog_dial_layout);
    this.dialIcon = rootView.findViewById(R.id.analog_dial_icon);
    this.dialText = rootView.findViewById(R.id.analog_dial_text);
    this.backgroundimage = backgroundImage;
    this.clockFace = clockView;
    this.hourHand = rootView.findViewById(R.id.analog_hour_hand);
    this.minuteHand = rootView.findViewById(R.id.analog_minute_hand);
    this.secondHand = rootView.findViewById(R.id.analog_second_hand);
    this.digitalLabel = rootView.findViewById(R.id.analog_digital_label);
    this.placeholderView = rootView.findViewById(R.id.analog_placeholder);
    // cardView and checkIcon copy backgroundCard and colorTabIcon, so they are non-null whenever
    // bind built the object.
    this.cardView = backgroundCard;
    this.checkIcon = colorTabIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attach false returns the layout root for bind; when attachToParent is true the
   * root is added afterwards, so parent must then be non-null.
   */
  public static AnalogCustomizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analog_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with findChildViewById, which skips rootView itself; each view is cast
   * by assignment to its local's type, so a wrong widget type throws ClassCastException.
   */
  public static AnalogCustomizationBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order; if both tab_five and tip_ctv are absent, only tab_five is reported.
    missingId: {
      id = R.id.analog_clock;
      CustomAnalogClock clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) break missingId;
      id = R.id.apply_btn;
      TextView applyanaliog = ViewBindings.findChildViewById(rootView, id);
      if (applyanaliog == null) break missingId;
      id = R.id.customization_recy;
      RecyclerView backgroundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRecyclerView == null) break missingId;
      id = R.id.ic_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) break missingId;
      id = R.id.ic_back_fl;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) break missingId;
      id = R.id.ic_cross;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) break missingId;
      id = R.id.ic_name;
      TextView backgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTitle == null) break missingId;
      id = R.id.ic_rl;
      // ic_rl acts as a presence and type check only: no field keeps it, yet bind throws if it is
      // absent or not a CoordinatorLayout.
      CoordinatorLayout present_ic_rl = ViewBindings.findChildViewById(rootView, id);
      if (present_ic_rl == null) break missingId;
      id = R.id.reset_icon;
      ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) break missingId;
      id = R.id.reset_icon_fl;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) break missingId;
      id = R.id.resetName;
      TextView resetName = ViewBindings.findChildViewById(rootView, id);
      if (resetName == null) break missingId;
      id = R.id.resetTabsLL;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) break missingId;
      id = R.id.small_ic;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) break missingId;
      id = R.id.tab_five;
      ImageView moreTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreTabIcon == null) break missingId;
      id = R.id.tab_four;
      ImageView fontTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontTabIcon == null) break missingId;
      id = R.id.tab_one;
      ImageView styleTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (styleTabIcon == null) break missingId;
      id = R.id.tab_one_ll;
      LinearLayout selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) break missingId;
      id = R.id.tab_one_name;
      TextView tabOneName = ViewBindings.findChildViewById(rootView, id);
      if (tabOneName == null) break missingId;
      id = R.id.tab_three_ll;
      LinearLayout tabThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeLayout == null) break missingId;
      id = R.id.tab_three_radio_btn;
      CheckBox previewToggle = ViewBindings.findChildViewById(rootView, id);
      if (previewToggle == null) break missingId;
      id = R.id.tab_three_tv;
      // Like ic_rl, tab_three_tv is checked but not stored.
      TextView present_tab_three_tv = ViewBindings.findChildViewById(rootView, id);
      if (present_tab_three_tv == null) break missingId;
      id = R.id.tab_two_ll;
      LinearLayout tabTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoLayout == null) break missingId;
      id = R.id.tab_two_name;
      TextView tabTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoName == null) break missingId;
      id = R.id.tab_two_sw;
      ImageView colorTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorTabIcon == null) break missingId;
      id = R.id.tip_ctv;
      MaterialCardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) break missingId;
      id = R.id.tip_tv;
      // tip_tv is the last check and is likewise not stored.
      TextView present_tip_tv = ViewBindings.findChildViewById(rootView, id);
      if (present_tip_tv == null) break missingId;
      // The root is cast twice, once for rootView and once for mainLayout; both casts throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new AnalogCustomizationBinding((ConstraintLayout) rootView, clockView, applyanaliog, backgroundRecyclerView, backButton, topBar, backgroundImage, backgroundTitle, resetIcon, bottomBar, resetName, progressLayout, frame, moreTabIcon, fontTabIcon, styleTabIcon, selectionIndicator, tabOneName, (ConstraintLayout) rootView, tabThreeLayout, previewToggle, tabTwoLayout, tabTwoName, colorTabIcon, backgroundCard);
    }
    // getResourceName turns the failed id into the name shown after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
