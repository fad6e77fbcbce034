/*
 * Binds the emoji clock customisation screen. inflate loads emoji_customization detached, and bind
 * looks up twenty-six required children by id in a fixed order, throwing with the name of the
 * first missing id. The constructor stores the twenty-five views it receives and then copies them
 * into many alias fields, so one view is reachable under several names. A change made through any
 * name, such as a listener or a visibility, is the same change on the others.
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
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView;

/**
 * Binding of the emoji clock customisation screen (R.layout.emoji_customization), filled by EmojiClockCustomizationFragmentBase: the emoji clock preview, apply button, background list/image/card, the tab icons and option rows, and the bottom-sheet frame.
 */
public final class EmojiCustomizationBinding {
  /**
   * The first twenty-five fields take the constructor arguments one for one; every field after
   * addBackgroundCard is an alias filled from one of them.
   */
  public final ConstraintLayout rootView;
  public final TextView title;
  public final ImageView image1;
  public final TextView subtitle;
  public final TextView emojiapply;
  public final RecyclerView backgroundRecycler;
  public final ImageView image2;
  public final LinearLayout controlsLayout;
  public final ImageView image3;
  /**
   * The emoji_clock_view; clockView, digitalClock, batteryToggle, positionArea, preferences and
   * emojiClockView are all this one object.
   */
  public final EmojiClockView clock;
  public final LinearLayout dashboard;
  public final LinearLayout footer;
  public final LinearLayout backgroundButton;
  public final LinearLayout selectionIndicator;
  public final LinearLayout bottomLayout;
  /**
   * A CheckBox also held as previewSwitch and batteryPanel; checking it through one name checks
   * them all, since they are one view.
   */
  public final CheckBox panel;
  public final FrameLayout frame;
  public final ImageView moreIcon;
  public final ImageView colorIcon;
  public final ImageView styleIcon;
  public final TextView tipText;
  /**
   * bind passes the same root view for both rootView and rootLayout, so they are one object.
   */
  public final ConstraintLayout rootLayout;
  public final TextView nameText;
  public final ImageView moveIcon;
  public final MaterialCardView addBackgroundCard;
  // The emoji screen's listeners name some of these views by their own use: the clock (colour
  // picker, style sheet, battery switch), the preview background, the selection mark and the add
  // card of the background list.
  public final EmojiClockView clockView;
  public final EmojiClockView digitalClock;
  public final EmojiClockView batteryToggle;
  /**
   * backgroundImage, emojibackgroundimage, backgroundimage and backgroundPreview are all image2,
   * the emoji_background_image view.
   */
  public final ImageView backgroundImage;
  public final ImageView emojibackgroundimage;
  /** The preview background under the name the picked-picture action loads into (ActionDispatcher). */
  public final ImageView backgroundimage;
  public final LinearLayout checkIcon;
  public final MaterialCardView cardView;
  // The tab bar and option names of the emoji screen's click listener (CustomizationClickListener2)
  // and date format listener: the date/time, position, background and more tabs (icon and label),
  // the clock it moves and formats, the option rows it hides in preview, the preview switch, the
  // plain-colour card and the background preview with its selection mark.
  public final ImageView dateIcon;
  public final TextView dateText;
  public final ImageView positionIcon;
  public final TextView positionText;
  public final EmojiClockView positionArea;
  public final EmojiClockView preferences;
  public final ImageView backgroundIcon;
  public final TextView backgroundText;
  public final TextView moreText;
  /**
   * optionsA to optionsD map to controlsLayout, bottomLayout, dashboard and footer in that order,
   * which is not the order those views take in the constructor, where bottomLayout comes last.
   */
  public final LinearLayout optionsA;
  public final LinearLayout optionsB;
  public final LinearLayout optionsC;
  public final LinearLayout optionsD;
  public final MaterialCardView colorCard;
  public final CheckBox previewSwitch;
  public final ImageView backgroundPreview;
  public final LinearLayout backgroundOverlay;
  // The preview switch's listener (EmojiClockCheckedListener kind 0) and the seek bars' listener
  // name these: the four option rows it hides in preview, the plain-colour card it shows again,
  // the switch itself, and the clock.
  public final EmojiClockView emojiClockView;
  /**
   * timeLayout, dateView, iconView and captionView repeat the optionsA to optionsD mapping.
   * batteryRow is the same card as colorCard, cardView and addBackgroundCard, and batteryPanel the
   * same check box as panel and previewSwitch.
   */
  public final LinearLayout timeLayout;
  public final LinearLayout dateView;
  public final LinearLayout iconView;
  public final LinearLayout captionView;
  public final MaterialCardView batteryRow;
  public final CheckBox batteryPanel;

  public EmojiCustomizationBinding(ConstraintLayout rootView, TextView title, ImageView image1, TextView subtitle, TextView emojiapply, RecyclerView backgroundRecycler, ImageView image2, LinearLayout controlsLayout, ImageView image3, EmojiClockView clock, LinearLayout dashboard, LinearLayout footer, LinearLayout backgroundButton, LinearLayout selectionIndicator, LinearLayout bottomLayout, CheckBox panel, FrameLayout frame, ImageView moreIcon, ImageView colorIcon, ImageView styleIcon, TextView tipText, ConstraintLayout rootLayout, TextView nameText, ImageView moveIcon, MaterialCardView addBackgroundCard) {
    this.rootView = rootView;
    this.title = title;
    this.image1 = image1;
    this.subtitle = subtitle;
    this.emojiapply = emojiapply;
    this.backgroundRecycler = backgroundRecycler;
    this.image2 = image2;
    this.controlsLayout = controlsLayout;
    this.image3 = image3;
    this.clock = clock;
    this.dashboard = dashboard;
    this.footer = footer;
    this.backgroundButton = backgroundButton;
    this.selectionIndicator = selectionIndicator;
    this.bottomLayout = bottomLayout;
    this.panel = panel;
    this.frame = frame;
    this.moreIcon = moreIcon;
    this.colorIcon = colorIcon;
    this.styleIcon = styleIcon;
    this.tipText = tipText;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.moveIcon = moveIcon;
    this.addBackgroundCard = addBackgroundCard;
    // From here on, each field copies a reference already stored above. No view is created or
    // looked up, so the alias groups can only change together.
    this.clockView = clock;
    this.digitalClock = clock;
    this.batteryToggle = clock;
    this.backgroundImage = image2;
    this.emojibackgroundimage = image2;
    this.backgroundimage = image2;
    this.checkIcon = selectionIndicator;
    this.cardView = addBackgroundCard;
    // Tab names are mapped across: dateIcon is the tab_one icon (styleIcon), positionIcon the
    // tab_two_sw icon (moveIcon) and backgroundIcon the tab_four icon (colorIcon). moreText and
    // backgroundText reuse the ic_name and resetName texts (title, subtitle), and dateText and
    // positionText the tip and name texts.
    this.dateIcon = styleIcon;
    this.dateText = tipText;
    this.positionIcon = moveIcon;
    this.positionText = nameText;
    this.positionArea = clock;
    this.preferences = clock;
    this.backgroundIcon = colorIcon;
    this.backgroundText = subtitle;
    this.moreText = title;
    this.optionsA = controlsLayout;
    this.optionsB = bottomLayout;
    this.optionsC = dashboard;
    this.optionsD = footer;
    this.colorCard = addBackgroundCard;
    this.previewSwitch = panel;
    this.backgroundPreview = image2;
    this.backgroundOverlay = selectionIndicator;
    this.emojiClockView = clock;
    this.timeLayout = controlsLayout;
    this.dateView = bottomLayout;
    this.iconView = dashboard;
    this.captionView = footer;
    this.batteryRow = addBackgroundCard;
    this.batteryPanel = panel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so the call returns the layout's own root for bind, then adds it to parent
   * by hand; parent must be non-null when attachToParent is true.
   */
  public static EmojiCustomizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmojiCustomizationBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of this block with id still naming
    // that view, so the code after the block reports only the first missing view. For example, if
    // emoji_apply is found but emoji_background_button is not, id equals
    // R.id.emoji_background_button and the later lookups never run.
    missingId: {
      id = R.id.emoji_apply;
      TextView emojiapply = ViewBindings.findChildViewById(rootView, id);
      if (emojiapply == null) break missingId;
      id = R.id.emoji_background_button;
      LinearLayout backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) break missingId;
      id = R.id.emoji_background_image;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) break missingId;
      id = R.id.emoji_background_recycler;
      RecyclerView backgroundRecycler = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRecycler == null) break missingId;
      id = R.id.emoji_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) break missingId;
      id = R.id.emoji_clock_view;
      // findChildViewById is generic, so its result is cast to the local's declared type here; a
      // view of another class under this id throws ClassCastException.
      EmojiClockView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) break missingId;
      id = R.id.emoji_controls;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) break missingId;
      id = R.id.emoji_dashboard;
      LinearLayout dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) break missingId;
      id = R.id.emoji_footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) break missingId;
      id = R.id.emoji_image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) break missingId;
      id = R.id.emoji_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) break missingId;
      id = R.id.emoji_panel;
      CheckBox panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) break missingId;
      id = R.id.emoji_selection_indicator;
      LinearLayout selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) break missingId;
      id = R.id.emoji_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) break missingId;
      // Local names follow the constructor parameters, not the ids: ic_name becomes title,
      // reset_icon image1, resetName subtitle and small_ic frame, and the tab ids fill the icon
      // fields.
      id = R.id.ic_name;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.ic_rl;
      CoordinatorLayout present_ic_rl = ViewBindings.findChildViewById(rootView, id);
      if (present_ic_rl == null) break missingId;
      id = R.id.reset_icon;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) break missingId;
      id = R.id.resetName;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.small_ic;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) break missingId;
      id = R.id.tab_five;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) break missingId;
      id = R.id.tab_four;
      ImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) break missingId;
      id = R.id.tab_one;
      ImageView styleIcon = ViewBindings.findChildViewById(rootView, id);
      if (styleIcon == null) break missingId;
      id = R.id.tab_three_tv;
      TextView present_tab_three_tv = ViewBindings.findChildViewById(rootView, id);
      if (present_tab_three_tv == null) break missingId;
      id = R.id.tab_two_sw;
      ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) break missingId;
      id = R.id.tip_ctv;
      MaterialCardView addBackgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (addBackgroundCard == null) break missingId;
      id = R.id.tv_gallery_empty;
      TextView present_tv_gallery_empty = ViewBindings.findChildViewById(rootView, id);
      if (present_tv_gallery_empty == null) break missingId;
      // The same root is cast twice, for rootView and rootLayout, so a root that is not a
      // ConstraintLayout throws ClassCastException here even after every child was found.
      return new EmojiCustomizationBinding((ConstraintLayout) rootView, title, image1, subtitle, emojiapply, backgroundRecycler, image2, controlsLayout, image3, clock, dashboard, footer, backgroundButton, selectionIndicator, bottomLayout, panel, frame, moreIcon, colorIcon, styleIcon, tipText, (ConstraintLayout) rootView, nameText, moveIcon, addBackgroundCard);
    }
    // Reached only by a break; getResourceName turns the saved id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
