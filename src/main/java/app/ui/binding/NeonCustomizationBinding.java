/*
 * Inflates the neon clock customisation screen, checks its required views and exposes them under
 * several names. bind looks up each id in turn inside a labelled block and throws with the first
 * missing id's name. The constructor stores the found views, then assigns the same objects to
 * alias fields, so tab, header and card views are each reachable by more than one name. Seven
 * further fields are filled by findViewById in the constructor without checks and may be null.
 * Callers must treat aliases as one view: changing dateTimeIcon also changes iconButton1 and
 * tabArrow.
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
import com.talnoren.customizableclocks.customviews.NewNeonClockView;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;

/**
 * Binding of the neon clock customisation screen (R.layout.neon_customization), filled by NeonClockFragmentBase: the apply button, background list and image, header and tab rows, the bottom-sheet frame and the neon clock previews (neonClock1 is the analog-style one; the others one per digital style).
 */
public final class NeonCustomizationBinding {
    /** The preview-mode panels ClockVisibilityAction (neon kind) hides and shows around the neon preview. */
    public final LinearLayout neonTogglePanel;
    public final ImageView colorButton;
    public final ImageView settingsButton;
    public final LinearLayout permissionPanel;
    /**
     * Typed as a plain View, so code that needs a particular view type must cast it.
     */
    public final View previewView;
    public final LinearLayout aodPanel;
    /** The row the screen shows the chosen clock in (its box is the one the apply stores). */
    public final LinearLayout clockContainer;
  /**
   * bind sets rootView and mainLayout from the same root object, so either name refers to the
   * whole screen.
   */
  public final ConstraintLayout rootView;
  public final TextView applyButton;
  public final RecyclerView backgroundRecycler;
  public final ImageView backButton;
  public final LinearLayout headerLayout;
  public final ImageView iconButton1;
  public final TextView title;
  public final ImageView iconButton2;
  public final LinearLayout bottomLayout;
  public final TextView resetName;
  /**
   * clockRow, extraTab and tabsLayout are one LinearLayout, the flow_header view, assigned in the
   * constructor.
   */
  public final LinearLayout clockRow;
  public final FrameLayout frame;
  public final ImageView backgroundimage;
  public final ConstraintLayout mainLayout;
  /**
   * The only CustomAnalogClock preview kept; the other eleven neon previews are NewNeonClockView.
   */
  public final CustomAnalogClock neonClock1;
  public final NewNeonClockView neonClock10;
  public final NewNeonClockView neonClock2;
  public final NewNeonClockView neonClock24;
  public final NewNeonClockView neonClock25;
  public final NewNeonClockView neonClock26;
  public final NewNeonClockView neonClock28;
  public final NewNeonClockView neonClock3;
  public final NewNeonClockView neonClock4;
  public final NewNeonClockView neonClock5;
  public final NewNeonClockView neonClock7;
  public final NewNeonClockView neonClock9;
  public final LinearLayout datetime;
  public final CheckBox checkBox;
  public final ImageView selectedIndicator;
  /**
   * borderCard, colorCard and cardView are one card, and selectedIndicator, colorSelectedMark and
   * checkIcon are one mark.
   */
  public final MaterialCardView borderCard;
  // The neon screen's steps (NeonClockActionLambda) name these views by their use: the date/time
  // tab and the background tab (icon, label, tab row), the extra tab row, the apply text, the
  // preview switch, the back and close actions, and the plain colour card with its mark.
  public final ImageView dateTimeIcon;
  public final TextView dateTimeLabel;
  public final LinearLayout dateTimeTab;
  public final ImageView backgroundIcon;
  public final TextView backgroundLabel;
  public final LinearLayout backgroundTab;
  public final LinearLayout extraTab;
  public final LinearLayout tabsLayout;
  public final TextView applyanaliog;
  /**
   * previewSwitch is the checkBox view from tab_three_radio_btn, not a separate control.
   */
  public final CheckBox previewSwitch;
  /**
   * actionButton is backButton and secondaryButton is headerLayout, that is, the ic_back icon and
   * its ic_back_fl row.
   */
  public final ImageView actionButton;
  public final LinearLayout secondaryButton;
  public final MaterialCardView colorCard;
  public final ImageView colorSelectedMark;
  // The sheet callbacks (NeonStyleTabListener) reset the tab that opened the sheet: the date/time
  // tab (title, icon, row) and the background tab.
  public final TextView tabTitle;
  public final ImageView tabArrow;
  public final LinearLayout tabBackground;
  public final TextView panelTitle;
  public final ImageView panelArrow;
  public final LinearLayout panelBackground;
  /** The background card as the background list's click handler (ClickListenerAdapter) names it. */
  public final MaterialCardView cardView;
  /** The selected-colour mark as the background list's click handler names it. */
  public final ImageView checkIcon;

  /**
   * Takes only the looked-up views. The alias fields and the seven extra panels are derived inside
   * rather than passed in, so a caller cannot supply an alias that differs from its source view.
   */
  public NeonCustomizationBinding(ConstraintLayout rootView, TextView applyButton, RecyclerView backgroundRecycler, ImageView backButton, LinearLayout headerLayout, ImageView iconButton1, TextView title, ImageView iconButton2, LinearLayout bottomLayout, TextView resetName, LinearLayout clockRow, FrameLayout frame, ImageView backgroundimage, ConstraintLayout mainLayout, CustomAnalogClock neonClock1, NewNeonClockView neonClock10, NewNeonClockView neonClock2, NewNeonClockView neonClock24, NewNeonClockView neonClock25, NewNeonClockView neonClock26, NewNeonClockView neonClock28, NewNeonClockView neonClock3, NewNeonClockView neonClock4, NewNeonClockView neonClock5, NewNeonClockView neonClock7, NewNeonClockView neonClock9, LinearLayout datetime, CheckBox checkBox, ImageView selectedIndicator, MaterialCardView borderCard) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backgroundRecycler = backgroundRecycler;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.iconButton1 = iconButton1;
    this.title = title;
    this.iconButton2 = iconButton2;
    this.bottomLayout = bottomLayout;
    this.resetName = resetName;
    this.clockRow = clockRow;
    this.frame = frame;
    this.backgroundimage = backgroundimage;
    this.mainLayout = mainLayout;
    this.neonClock1 = neonClock1;
    this.neonClock10 = neonClock10;
    this.neonClock2 = neonClock2;
    this.neonClock24 = neonClock24;
    this.neonClock25 = neonClock25;
    this.neonClock26 = neonClock26;
    this.neonClock28 = neonClock28;
    this.neonClock3 = neonClock3;
    this.neonClock4 = neonClock4;
    this.neonClock5 = neonClock5;
    this.neonClock7 = neonClock7;
    this.neonClock9 = neonClock9;
    this.datetime = datetime;
    this.checkBox = checkBox;
    this.selectedIndicator = selectedIndicator;
    this.borderCard = borderCard;
    // Aliases start here: each following assignment reuses a parameter. For example, iconButton1
    // becomes both dateTimeIcon and tabArrow, and datetime becomes dateTimeTab and tabBackground.
    // No new view is looked up until the findViewById calls below.
    this.dateTimeIcon = iconButton1;
    this.dateTimeLabel = title;
    this.dateTimeTab = datetime;
    this.backgroundIcon = iconButton2;
    this.backgroundLabel = resetName;
    this.backgroundTab = bottomLayout;
    this.extraTab = clockRow;
    this.tabsLayout = clockRow;
    this.applyanaliog = applyButton;
    this.previewSwitch = checkBox;
    this.actionButton = backButton;
    this.secondaryButton = headerLayout;
    this.colorCard = borderCard;
    this.colorSelectedMark = selectedIndicator;
    // The tab names reuse the same views as the date/time and background names above: title,
    // iconButton1 and datetime again, then resetName, iconButton2 and bottomLayout.
    this.tabTitle = title;
    this.tabArrow = iconButton1;
    this.tabBackground = datetime;
    this.panelTitle = resetName;
    this.panelArrow = iconButton2;
    this.panelBackground = bottomLayout;
    this.cardView = borderCard;
    this.checkIcon = selectedIndicator;
    // These search below rootView with plain findViewById and no null check. A layout lacking one
    // of these ids leaves that field null instead of failing in bind.
    this.neonTogglePanel = rootView.findViewById(R.id.neon_neon_toggle_panel);
    this.colorButton = rootView.findViewById(R.id.neon_color_button);
    this.settingsButton = rootView.findViewById(R.id.neon_settings_button);
    this.permissionPanel = rootView.findViewById(R.id.neon_permission_panel);
    this.previewView = rootView.findViewById(R.id.neon_preview_view);
    this.aodPanel = rootView.findViewById(R.id.neon_aod_panel);
    // Looked up by its own id, so unlike the clockRow aliases it may be a different view, or null.
    this.clockContainer = rootView.findViewById(R.id.neon_clock_row);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NeonCustomizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root handed to bind is this layout's own
    // ConstraintLayout. The parent only supplies layout parameters and, when asked, receives
    // addView.
    View root = inflater.inflate(R.layout.neon_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NeonCustomizationBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.apply_btn;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) break missingId;
      id = R.id.customization_recy;
      RecyclerView backgroundRecycler = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRecycler == null) break missingId;
      // Looked up in a different order from the constructor's parameters; bind's order decides
      // which missing view is reported first, not where a view is stored.
      id = R.id.flow_header;
      LinearLayout clockRow = ViewBindings.findChildViewById(rootView, id);
      if (clockRow == null) break missingId;
      id = R.id.ic_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) break missingId;
      id = R.id.ic_back_fl;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) break missingId;
      id = R.id.ic_cross;
      ImageView iconButton1 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton1 == null) break missingId;
      id = R.id.ic_name;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.ic_rl;
      // Required but discarded: ic_rl must exist, and the generic result is cast to
      // CoordinatorLayout, so a view of another type throws ClassCastException. No field keeps it.
      CoordinatorLayout present_ic_rl = ViewBindings.findChildViewById(rootView, id);
      if (present_ic_rl == null) break missingId;
      id = R.id.neon_clock_1;
      CustomAnalogClock neonClock1 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock1 == null) break missingId;
      id = R.id.neon_clock_10;
      NewNeonClockView neonClock10 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock10 == null) break missingId;
      id = R.id.neon_clock_12;
      // Another presence-only check: neon_clock_12 must exist as a CustomAnalogClock but is not
      // stored, which leaves neonClock1 as the only analog preview field.
      CustomAnalogClock present_neon_clock_12 = ViewBindings.findChildViewById(rootView, id);
      if (present_neon_clock_12 == null) break missingId;
      id = R.id.neon_clock_2;
      NewNeonClockView neonClock2 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock2 == null) break missingId;
      id = R.id.neon_clock_24;
      NewNeonClockView neonClock24 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock24 == null) break missingId;
      id = R.id.neon_clock_25;
      NewNeonClockView neonClock25 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock25 == null) break missingId;
      id = R.id.neon_clock_26;
      NewNeonClockView neonClock26 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock26 == null) break missingId;
      id = R.id.neon_clock_28;
      NewNeonClockView neonClock28 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock28 == null) break missingId;
      id = R.id.neon_clock_3;
      NewNeonClockView neonClock3 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock3 == null) break missingId;
      id = R.id.neon_clock_4;
      NewNeonClockView neonClock4 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock4 == null) break missingId;
      id = R.id.neon_clock_5;
      NewNeonClockView neonClock5 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock5 == null) break missingId;
      id = R.id.neon_clock_7;
      NewNeonClockView neonClock7 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock7 == null) break missingId;
      id = R.id.neon_clock_9;
      NewNeonClockView neonClock9 = ViewBindings.findChildViewById(rootView, id);
      if (neonClock9 == null) break missingId;
      id = R.id.reset_icon;
      ImageView iconButton2 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton2 == null) break missingId;
      id = R.id.reset_icon_fl;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) break missingId;
      id = R.id.resetName;
      TextView resetName = ViewBindings.findChildViewById(rootView, id);
      if (resetName == null) break missingId;
      id = R.id.small_ic;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) break missingId;
      id = R.id.tab_five;
      ImageView backgroundimage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundimage == null) break missingId;
      id = R.id.tab_three_ll;
      LinearLayout datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) break missingId;
      id = R.id.tab_three_radio_btn;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) break missingId;
      id = R.id.tab_three_tv;
      // This and tv_gallery_empty below are likewise checked and then dropped.
      TextView present_tab_three_tv = ViewBindings.findChildViewById(rootView, id);
      if (present_tab_three_tv == null) break missingId;
      id = R.id.tab_two_sw;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) break missingId;
      id = R.id.tip_ctv;
      MaterialCardView borderCard = ViewBindings.findChildViewById(rootView, id);
      if (borderCard == null) break missingId;
      id = R.id.tv_gallery_empty;
      TextView present_tv_gallery_empty = ViewBindings.findChildViewById(rootView, id);
      if (present_tv_gallery_empty == null) break missingId;
      // Reached only after all thirty-two lookups succeed; the root is passed twice, once as
      // rootView and once as mainLayout.
      return new NeonCustomizationBinding((ConstraintLayout) rootView, applyButton, backgroundRecycler, backButton, headerLayout, iconButton1, title, iconButton2, bottomLayout, resetName, clockRow, frame, backgroundimage, (ConstraintLayout) rootView, neonClock1, neonClock10, neonClock2, neonClock24, neonClock25, neonClock26, neonClock28, neonClock3, neonClock4, neonClock5, neonClock7, neonClock9, datetime, checkBox, selectedIndicator, borderCard);
    }
    // For example, if tab_five is absent, every earlier lookup has passed and id still equals
    // R.id.tab_five, so the message names that resource; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
