/*
 * Holds direct references to the views of a digital-clock customization layout, with each view
 * reachable under several field names. The constructor stores its positional arguments and finds
 * six more views (fontPanel to applyButton) by id under rootLayout. It then copies the stored
 * references into alias fields named as other screen code reads them, and the clockViewN fields
 * are copies of those copies. All fields are final, and every alias points at the same object as
 * its source field, so a change made through one name shows through all of them. getRoot returns
 * the root layout passed first.
 */
package app.ui.binding;

import com.talnoren.customizableclocks.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;

/**
 * Construction inflates nothing and does not look up the views passed in; the caller must already
 * hold the inflated layout and pass its views in the constructor's order. Only the six id lookups
 * touch the hierarchy, and they run against rootLayout, so a null rootLayout fails there with a
 * NullPointerException.
 */
public final class ClockCustomizationBinding {
    /** The preview-mode panels ClockVisibilityAction (kind 1) hides and shows around the digital preview. */
    public final LinearLayout fontPanel;
    /**
     * Like fontPanel, this field and the four below it are not constructor arguments. The
     * constructor finds them by id under rootLayout, and findViewById returns null when the layout
     * has no such id, so these six fields can be null even when all arguments are non-null.
     */
    public final TextView dateLabel;
    public final TextView dayLabel;
    public final LinearLayout bottomPanel;
    public final RecyclerView backgroundRecycler;
    /**
     * Looked up by its own id. It is not the same view as applydigital, which is titleText.
     */
    public final TextView applyButton;
    /**
     * The first constructor argument and the parent searched by the six id lookups; getRoot and
     * rootView both return this same object.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Also exposed as colorSelectedMark.
     */
    public final ImageView checkIcon;
    /**
     * Also exposed as frame.
     */
    public final FrameLayout previewFrame;
    /**
     * Also exposed as bottomOptionsBar and toggleLayout, so the bottom row and the toggle row
     * named in the option-bar comment are one view.
     */
    public final LinearLayout bottomActionsRow;
    /**
     * Also exposed as switchToggle and previewSwitch; checking it through any of the three names
     * changes this one CheckBox.
     */
    public final CheckBox selectionCheckbox;
    /**
     * Also exposed as mainLayout.
     */
    public final ConstraintLayout bottomActionsContainer;
    /**
     * Also exposed as clockList and optionsContainer.
     */
    public final RecyclerView clockPreviewRecycler;
    /**
     * Also exposed as selectBackground and applydigital, so text set through one of those names
     * replaces the text shown under the others.
     */
    public final TextView titleText;
    /**
     * Also exposed as backgroundImage, backgroundimage and toolbar; an image set through any of
     * the four names changes the same ImageView.
     */
    public final ImageView designIcon;

    /**
     * Also exposed as btnOptionStart and optionLayoutOne.
     */
    public final LinearLayout brightnessOption;
    /**
     * Also exposed as bottomDivider.
     */
    public final ImageView brightnessIcon;
    /**
     * Also exposed as labelStart and optionTextOne.
     */
    public final TextView brightnessText;

    /**
     * Also exposed as btnTopAction and optionLayoutTwo.
     */
    public final LinearLayout typefaceOption;
    /**
     * Also exposed as labelTop and optionTextTwo.
     */
    public final TextView typefaceText;

    /**
     * Also exposed as btnOptionEnd and optionsBar.
     */
    public final LinearLayout layoutOption;
    /**
     * Also exposed as colorIconOne, while primaryColorIcon and secondaryColorIcon become
     * colorIconTwo and colorIconThree.
     */
    public final ImageView layoutIcon;

    /**
     * Also exposed as bottomOptionsLayout and colorLayout.
     */
    public final LinearLayout colorsRowLayout;
    /**
     * Also exposed as labelEnd and colorLabel.
     */
    public final TextView colorsLabelText;
    public final ImageView primaryColorIcon;
    public final ImageView secondaryColorIcon;

    /**
     * Also exposed as colorCard.
     */
    public final MaterialCardView cardView;
    /**
     * The 34 design previews. clockPreviewOne to clockPreviewSix become setWallpaperDigitalClock31
     * to 36. clockPreviewSeven to clockPreviewThirtyFour take the 28 lower-case
     * setwallpaperDigitalClock names in string-sorted order (1, 10 to 19, 2, 20 to 29, 3, 30, 6 to
     * 9). So clockPreviewEight is setwallpaperDigitalClock10 and clockPreviewEighteen is
     * setwallpaperDigitalClock2.
     */
    public final DigitalClockCustomView clockPreviewOne;
    public final DigitalClockCustomView clockPreviewTwo;
    public final DigitalClockCustomView clockPreviewThree;
    public final DigitalClockCustomView clockPreviewFour;
    public final DigitalClockCustomView clockPreviewFive;
    public final DigitalClockCustomView clockPreviewSix;
    public final DigitalClockCustomView clockPreviewSeven;
    public final DigitalClockCustomView clockPreviewEight;
    public final DigitalClockCustomView clockPreviewNine;
    public final DigitalClockCustomView clockPreviewTen;
    public final DigitalClockCustomView clockPreviewEleven;
    public final DigitalClockCustomView clockPreviewTwelve;
    public final DigitalClockCustomView clockPreviewThirteen;
    public final DigitalClockCustomView clockPreviewFourteen;
    public final DigitalClockCustomView clockPreviewFifteen;
    public final DigitalClockCustomView clockPreviewSixteen;
    public final DigitalClockCustomView clockPreviewSeventeen;
    public final DigitalClockCustomView clockPreviewEighteen;
    public final DigitalClockCustomView clockPreviewNineteen;
    public final DigitalClockCustomView clockPreviewTwenty;
    public final DigitalClockCustomView clockPreviewTwentyOne;
    public final DigitalClockCustomView clockPreviewTwentyTwo;
    public final DigitalClockCustomView clockPreviewTwentyThree;
    public final DigitalClockCustomView clockPreviewTwentyFour;
    public final DigitalClockCustomView clockPreviewTwentyFive;
    public final DigitalClockCustomView clockPreviewTwentySix;
    public final DigitalClockCustomView clockPreviewTwentySeven;
    public final DigitalClockCustomView clockPreviewTwentyEight;
    public final DigitalClockCustomView clockPreviewTwentyNine;
    public final DigitalClockCustomView clockPreviewThirty;
    public final DigitalClockCustomView clockPreviewThirtyOne;
    public final DigitalClockCustomView clockPreviewThirtyTwo;
    public final DigitalClockCustomView clockPreviewThirtyThree;
    public final DigitalClockCustomView clockPreviewThirtyFour;

    // The names the screen's code reads these views by (the ids of layout
    // fragment_digital_clock_customization, 0x7f0d00e2, which DigitalClockFragmentBase.inject looks
    // up; clockViewN: the designs by the index the fragment selects them with). Same views as the
    // fields above.
    public final ConstraintLayout rootView;
    public final TextView selectBackground;
    public final RecyclerView clockList;
    public final ImageView backgroundImage;
    /** The background preview under the name BackgroundImageNavigator reads it by. */
    public final ImageView backgroundimage;
    public final LinearLayout btnOptionStart;
    public final ImageView bottomDivider;
    public final TextView labelStart;
    public final LinearLayout btnTopAction;
    public final TextView labelTop;
    public final LinearLayout btnOptionEnd;
    public final FrameLayout frame;
    public final ImageView colorIconOne;
    public final ImageView colorIconTwo;
    public final ImageView colorIconThree;
    public final LinearLayout bottomOptionsLayout;
    public final TextView labelEnd;
    public final ConstraintLayout mainLayout;
    public final LinearLayout bottomOptionsBar;
    public final CheckBox switchToggle;

    // The same views under the names the screen's option bar (ClockCustomizationAction) reads them by. The
    // layout shares its ids with the analog screen's (ic_back_fl, ic_name, reset_icon_fl, resetName, tab_three_ll,
    // tab_three_radio_btn, tab_two_sw, tip_ctv), so its tabs pair up the same way: the date/time tab is the
    // reset_icon_fl row with the resetName title, the background tab the ic_back_fl row with the ic_name title, the
    // more tab the colours row with its label, and tab_three_ll the always-cleared toggle row.
    public final TextView applydigital;
    public final LinearLayout optionLayoutOne;
    public final TextView optionTextOne;
    public final LinearLayout optionLayoutTwo;
    public final TextView optionTextTwo;
    public final LinearLayout colorLayout;
    public final TextView colorLabel;
    public final LinearLayout toggleLayout;
    public final CheckBox previewSwitch;
    public final ImageView colorSelectedMark;
    public final MaterialCardView colorCard;
    public final ImageView toolbar;
    public final LinearLayout optionsBar;
    public final RecyclerView optionsContainer;
    /**
     * The upper-case W names cover designs 31 to 36 and hold clockPreviewOne to clockPreviewSix in
     * order.
     */
    public final DigitalClockCustomView setWallpaperDigitalClock31;
    public final DigitalClockCustomView setWallpaperDigitalClock32;
    public final DigitalClockCustomView setWallpaperDigitalClock33;
    public final DigitalClockCustomView setWallpaperDigitalClock34;
    public final DigitalClockCustomView setWallpaperDigitalClock35;
    public final DigitalClockCustomView setWallpaperDigitalClock36;
    /**
     * The lower-case names are declared in string order rather than numeric order, matching the
     * order of clockPreviewSeven onward. Numbers 4 and 5 have no field in either spelling.
     */
    public final DigitalClockCustomView setwallpaperDigitalClock1;
    public final DigitalClockCustomView setwallpaperDigitalClock10;
    public final DigitalClockCustomView setwallpaperDigitalClock11;
    public final DigitalClockCustomView setwallpaperDigitalClock12;
    public final DigitalClockCustomView setwallpaperDigitalClock13;
    public final DigitalClockCustomView setwallpaperDigitalClock14;
    public final DigitalClockCustomView setwallpaperDigitalClock15;
    public final DigitalClockCustomView setwallpaperDigitalClock16;
    public final DigitalClockCustomView setwallpaperDigitalClock17;
    public final DigitalClockCustomView setwallpaperDigitalClock18;
    public final DigitalClockCustomView setwallpaperDigitalClock19;
    public final DigitalClockCustomView setwallpaperDigitalClock2;
    public final DigitalClockCustomView setwallpaperDigitalClock20;
    public final DigitalClockCustomView setwallpaperDigitalClock21;
    public final DigitalClockCustomView setwallpaperDigitalClock22;
    public final DigitalClockCustomView setwallpaperDigitalClock23;
    public final DigitalClockCustomView setwallpaperDigitalClock24;
    public final DigitalClockCustomView setwallpaperDigitalClock25;
    public final DigitalClockCustomView setwallpaperDigitalClock26;
    public final DigitalClockCustomView setwallpaperDigitalClock27;
    public final DigitalClockCustomView setwallpaperDigitalClock28;
    public final DigitalClockCustomView setwallpaperDigitalClock29;
    public final DigitalClockCustomView setwallpaperDigitalClock3;
    public final DigitalClockCustomView setwallpaperDigitalClock30;
    public final DigitalClockCustomView setwallpaperDigitalClock6;
    public final DigitalClockCustomView setwallpaperDigitalClock7;
    public final DigitalClockCustomView setwallpaperDigitalClock8;
    public final DigitalClockCustomView setwallpaperDigitalClock9;
    /**
     * clockViewN repeats the design field for the same number under one spelling, except for the
     * first three, which shift by one. clockView0 is design 1 (clockPreviewSeven), clockView1 is
     * design 2 (clockPreviewEighteen) and clockView2 is design 3 (clockPreviewTwentyNine). From
     * clockView6 up the numbers match: clockView10 is clockPreviewEight and clockView31 is
     * clockPreviewOne. There is no clockView3 to clockView5.
     */
    public final DigitalClockCustomView clockView0;
    public final DigitalClockCustomView clockView1;
    public final DigitalClockCustomView clockView2;
    public final DigitalClockCustomView clockView6;
    public final DigitalClockCustomView clockView7;
    public final DigitalClockCustomView clockView8;
    public final DigitalClockCustomView clockView9;
    public final DigitalClockCustomView clockView10;
    public final DigitalClockCustomView clockView11;
    public final DigitalClockCustomView clockView12;
    public final DigitalClockCustomView clockView13;
    public final DigitalClockCustomView clockView14;
    public final DigitalClockCustomView clockView15;
    public final DigitalClockCustomView clockView16;
    public final DigitalClockCustomView clockView17;
    public final DigitalClockCustomView clockView18;
    public final DigitalClockCustomView clockView19;
    public final DigitalClockCustomView clockView20;
    public final DigitalClockCustomView clockView21;
    public final DigitalClockCustomView clockView22;
    public final DigitalClockCustomView clockView23;
    public final DigitalClockCustomView clockView24;
    public final DigitalClockCustomView clockView25;
    public final DigitalClockCustomView clockView26;
    public final DigitalClockCustomView clockView27;
    public final DigitalClockCustomView clockView28;
    public final DigitalClockCustomView clockView29;
    public final DigitalClockCustomView clockView30;
    public final DigitalClockCustomView clockView31;
    public final DigitalClockCustomView clockView32;
    public final DigitalClockCustomView clockView33;
    public final DigitalClockCustomView clockView34;
    public final DigitalClockCustomView clockView35;
    public final DigitalClockCustomView clockView36;


    /**
     * Arguments are positional and many share a type. Two swapped DigitalClockCustomView or
     * ImageView arguments therefore compile, and the wrong view is attached to every name derived
     * from them. All views must come from one inflated layout whose root is rootLayout, because
     * the id lookups search only under it.
     */
    public ClockCustomizationBinding(ConstraintLayout rootLayout,
                                     TextView titleText,
                                     RecyclerView clockPreviewRecycler,
                                     ImageView designIcon,
                                     LinearLayout brightnessOption,
                                     ImageView brightnessIcon,
                                     TextView brightnessText,
                                     LinearLayout typefaceOption,
                                     TextView typefaceText,
                                     LinearLayout layoutOption,
                                     FrameLayout previewFrame,
                                     ImageView layoutIcon,
                                     ImageView primaryColorIcon,
                                     ImageView secondaryColorIcon,
                                     LinearLayout colorsRowLayout,
                                     TextView colorsLabelText,
                                     ConstraintLayout bottomActionsContainer,
                                     LinearLayout bottomActionsRow,
                                     CheckBox selectionCheckbox,
                                     DigitalClockCustomView clockPreviewOne,
                                     DigitalClockCustomView clockPreviewTwo,
                                     DigitalClockCustomView clockPreviewThree,
                                     DigitalClockCustomView clockPreviewFour,
                                     DigitalClockCustomView clockPreviewFive,
                                     DigitalClockCustomView clockPreviewSix,
                                     DigitalClockCustomView clockPreviewSeven,
                                     DigitalClockCustomView clockPreviewEight,
                                     DigitalClockCustomView clockPreviewNine,
                                     DigitalClockCustomView clockPreviewTen,
                                     DigitalClockCustomView clockPreviewEleven,
                                     DigitalClockCustomView clockPreviewTwelve,
                                     DigitalClockCustomView clockPreviewThirteen,
                                     DigitalClockCustomView clockPreviewFourteen,
                                     DigitalClockCustomView clockPreviewFifteen,
                                     DigitalClockCustomView clockPreviewSixteen,
                                     DigitalClockCustomView clockPreviewSeventeen,
                                     DigitalClockCustomView clockPreviewEighteen,
                                     DigitalClockCustomView clockPreviewNineteen,
                                     DigitalClockCustomView clockPreviewTwenty,
                                     DigitalClockCustomView clockPreviewTwentyOne,
                                     DigitalClockCustomView clockPreviewTwentyTwo,
                                     DigitalClockCustomView clockPreviewTwentyThree,
                                     DigitalClockCustomView clockPreviewTwentyFour,
                                     DigitalClockCustomView clockPreviewTwentyFive,
                                     DigitalClockCustomView clockPreviewTwentySix,
                                     DigitalClockCustomView clockPreviewTwentySeven,
                                     DigitalClockCustomView clockPreviewTwentyEight,
                                     DigitalClockCustomView clockPreviewTwentyNine,
                                     DigitalClockCustomView clockPreviewThirty,
                                     DigitalClockCustomView clockPreviewThirtyOne,
                                     DigitalClockCustomView clockPreviewThirtyTwo,
                                     DigitalClockCustomView clockPreviewThirtyThree,
                                     DigitalClockCustomView clockPreviewThirtyFour,
                                     ImageView checkIcon,
                                     MaterialCardView cardView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.clockPreviewRecycler = clockPreviewRecycler;
        this.designIcon = designIcon;
        this.brightnessOption = brightnessOption;
        this.brightnessIcon = brightnessIcon;
        this.brightnessText = brightnessText;
        this.typefaceOption = typefaceOption;
        this.typefaceText = typefaceText;
        this.layoutOption = layoutOption;
        this.previewFrame = previewFrame;
        this.layoutIcon = layoutIcon;
        this.primaryColorIcon = primaryColorIcon;
        this.secondaryColorIcon = secondaryColorIcon;
        this.colorsRowLayout = colorsRowLayout;
        this.colorsLabelText = colorsLabelText;
        this.bottomActionsContainer = bottomActionsContainer;
        this.bottomActionsRow = bottomActionsRow;
        this.selectionCheckbox = selectionCheckbox;

        // The previews are stored before the aliases below, which read these fields.
        this.clockPreviewOne = clockPreviewOne;
        this.clockPreviewTwo = clockPreviewTwo;
        this.clockPreviewThree = clockPreviewThree;
        this.clockPreviewFour = clockPreviewFour;
        this.clockPreviewFive = clockPreviewFive;
        this.clockPreviewSix = clockPreviewSix;
        this.clockPreviewSeven = clockPreviewSeven;
        this.clockPreviewEight = clockPreviewEight;
        this.clockPreviewNine = clockPreviewNine;
        this.clockPreviewTen = clockPreviewTen;
        this.clockPreviewEleven = clockPreviewEleven;
        this.clockPreviewTwelve = clockPreviewTwelve;
        this.clockPreviewThirteen = clockPreviewThirteen;
        this.clockPreviewFourteen = clockPreviewFourteen;
        this.clockPreviewFifteen = clockPreviewFifteen;
        this.clockPreviewSixteen = clockPreviewSixteen;
        this.clockPreviewSeventeen = clockPreviewSeventeen;
        this.clockPreviewEighteen = clockPreviewEighteen;
        this.clockPreviewNineteen = clockPreviewNineteen;
        this.clockPreviewTwenty = clockPreviewTwenty;
        this.clockPreviewTwentyOne = clockPreviewTwentyOne;
        this.clockPreviewTwentyTwo = clockPreviewTwentyTwo;
        this.clockPreviewTwentyThree = clockPreviewTwentyThree;
        this.clockPreviewTwentyFour = clockPreviewTwentyFour;
        this.clockPreviewTwentyFive = clockPreviewTwentyFive;
        this.clockPreviewTwentySix = clockPreviewTwentySix;
        this.clockPreviewTwentySeven = clockPreviewTwentySeven;
        this.clockPreviewTwentyEight = clockPreviewTwentyEight;
        this.clockPreviewTwentyNine = clockPreviewTwentyNine;
        this.clockPreviewThirty = clockPreviewThirty;
        this.clockPreviewThirtyOne = clockPreviewThirtyOne;
        this.clockPreviewThirtyTwo = clockPreviewThirtyTwo;
        this.clockPreviewThirtyThree = clockPreviewThirtyThree;
        this.clockPreviewThirtyFour = clockPreviewThirtyFour;
        this.checkIcon = checkIcon;
        this.cardView = cardView;

        // The same views under the names the screen's code reads them by.
        this.rootView = rootLayout;
        // findViewById searches rootLayout and its descendants for the id. A layout without
        // digital_font_panel, or without any of the next five ids, leaves that field null instead
        // of failing here.
        this.fontPanel = rootLayout.findViewById(R.id.digital_font_panel);
        this.dateLabel = rootLayout.findViewById(R.id.digital_date_label);
        this.dayLabel = rootLayout.findViewById(R.id.digital_day_label);
        this.bottomPanel = rootLayout.findViewById(R.id.digital_bottom_panel);
        this.backgroundRecycler = rootLayout.findViewById(R.id.digital_background_recycler);
        this.applyButton = rootLayout.findViewById(R.id.digital_apply_button);
        // From here on nothing is looked up: each alias receives an argument already stored above.
        // For example, the titleText argument lands in titleText, selectBackground and
        // applydigital.
        this.selectBackground = titleText;
        this.clockList = clockPreviewRecycler;
        this.backgroundImage = designIcon;
        this.backgroundimage = designIcon;
        this.btnOptionStart = brightnessOption;
        this.bottomDivider = brightnessIcon;
        this.labelStart = brightnessText;
        this.btnTopAction = typefaceOption;
        this.labelTop = typefaceText;
        this.btnOptionEnd = layoutOption;
        this.frame = previewFrame;
        this.colorIconOne = layoutIcon;
        this.colorIconTwo = primaryColorIcon;
        this.colorIconThree = secondaryColorIcon;
        this.bottomOptionsLayout = colorsRowLayout;
        this.labelEnd = colorsLabelText;
        this.mainLayout = bottomActionsContainer;
        this.bottomOptionsBar = bottomActionsRow;
        this.switchToggle = selectionCheckbox;
        this.applydigital = titleText;
        this.optionLayoutOne = brightnessOption;
        this.optionTextOne = brightnessText;
        this.optionLayoutTwo = typefaceOption;
        this.optionTextTwo = typefaceText;
        this.colorLayout = colorsRowLayout;
        this.colorLabel = colorsLabelText;
        this.toggleLayout = bottomActionsRow;
        this.previewSwitch = selectionCheckbox;
        this.colorSelectedMark = checkIcon;
        this.colorCard = cardView;
        // designIcon gets its fourth name here, after backgroundImage and backgroundimage above.
        this.toolbar = designIcon;
        this.optionsBar = layoutOption;
        this.optionsContainer = clockPreviewRecycler;
        // Previews One to Six go to the 31 to 36 names. From clockPreviewSeven on, each preview
        // takes the next lower-case name in string order, so clockPreviewTwentyNine becomes
        // setwallpaperDigitalClock3 and clockPreviewThirtyOne becomes setwallpaperDigitalClock6.
        this.setWallpaperDigitalClock31 = clockPreviewOne;
        this.setWallpaperDigitalClock32 = clockPreviewTwo;
        this.setWallpaperDigitalClock33 = clockPreviewThree;
        this.setWallpaperDigitalClock34 = clockPreviewFour;
        this.setWallpaperDigitalClock35 = clockPreviewFive;
        this.setWallpaperDigitalClock36 = clockPreviewSix;
        this.setwallpaperDigitalClock1 = clockPreviewSeven;
        this.setwallpaperDigitalClock10 = clockPreviewEight;
        this.setwallpaperDigitalClock11 = clockPreviewNine;
        this.setwallpaperDigitalClock12 = clockPreviewTen;
        this.setwallpaperDigitalClock13 = clockPreviewEleven;
        this.setwallpaperDigitalClock14 = clockPreviewTwelve;
        this.setwallpaperDigitalClock15 = clockPreviewThirteen;
        this.setwallpaperDigitalClock16 = clockPreviewFourteen;
        this.setwallpaperDigitalClock17 = clockPreviewFifteen;
        this.setwallpaperDigitalClock18 = clockPreviewSixteen;
        this.setwallpaperDigitalClock19 = clockPreviewSeventeen;
        this.setwallpaperDigitalClock2 = clockPreviewEighteen;
        this.setwallpaperDigitalClock20 = clockPreviewNineteen;
        this.setwallpaperDigitalClock21 = clockPreviewTwenty;
        this.setwallpaperDigitalClock22 = clockPreviewTwentyOne;
        this.setwallpaperDigitalClock23 = clockPreviewTwentyTwo;
        this.setwallpaperDigitalClock24 = clockPreviewTwentyThree;
        this.setwallpaperDigitalClock25 = clockPreviewTwentyFour;
        this.setwallpaperDigitalClock26 = clockPreviewTwentyFive;
        this.setwallpaperDigitalClock27 = clockPreviewTwentySix;
        this.setwallpaperDigitalClock28 = clockPreviewTwentySeven;
        this.setwallpaperDigitalClock29 = clockPreviewTwentyEight;
        this.setwallpaperDigitalClock3 = clockPreviewTwentyNine;
        this.setwallpaperDigitalClock30 = clockPreviewThirty;
        this.setwallpaperDigitalClock6 = clockPreviewThirtyOne;
        this.setwallpaperDigitalClock7 = clockPreviewThirtyTwo;
        this.setwallpaperDigitalClock8 = clockPreviewThirtyThree;
        this.setwallpaperDigitalClock9 = clockPreviewThirtyFour;
        // These copy the setWallpaper and setwallpaper fields assigned just above and must stay
        // below them. Traced through: clockView2 reads setwallpaperDigitalClock3, which was
        // assigned clockPreviewTwentyNine.
        this.clockView0 = this.setwallpaperDigitalClock1;
        this.clockView1 = this.setwallpaperDigitalClock2;
        this.clockView2 = this.setwallpaperDigitalClock3;
        this.clockView6 = this.setwallpaperDigitalClock6;
        this.clockView7 = this.setwallpaperDigitalClock7;
        this.clockView8 = this.setwallpaperDigitalClock8;
        this.clockView9 = this.setwallpaperDigitalClock9;
        this.clockView10 = this.setwallpaperDigitalClock10;
        this.clockView11 = this.setwallpaperDigitalClock11;
        this.clockView12 = this.setwallpaperDigitalClock12;
        this.clockView13 = this.setwallpaperDigitalClock13;
        this.clockView14 = this.setwallpaperDigitalClock14;
        this.clockView15 = this.setwallpaperDigitalClock15;
        this.clockView16 = this.setwallpaperDigitalClock16;
        this.clockView17 = this.setwallpaperDigitalClock17;
        this.clockView18 = this.setwallpaperDigitalClock18;
        this.clockView19 = this.setwallpaperDigitalClock19;
        this.clockView20 = this.setwallpaperDigitalClock20;
        this.clockView21 = this.setwallpaperDigitalClock21;
        this.clockView22 = this.setwallpaperDigitalClock22;
        this.clockView23 = this.setwallpaperDigitalClock23;
        this.clockView24 = this.setwallpaperDigitalClock24;
        this.clockView25 = this.setwallpaperDigitalClock25;
        this.clockView26 = this.setwallpaperDigitalClock26;
        this.clockView27 = this.setwallpaperDigitalClock27;
        this.clockView28 = this.setwallpaperDigitalClock28;
        this.clockView29 = this.setwallpaperDigitalClock29;
        this.clockView30 = this.setwallpaperDigitalClock30;
        // The 31 to 36 entries read the upper-case W fields, the only spelling those numbers have.
        this.clockView31 = this.setWallpaperDigitalClock31;
        this.clockView32 = this.setWallpaperDigitalClock32;
        this.clockView33 = this.setWallpaperDigitalClock33;
        this.clockView34 = this.setWallpaperDigitalClock34;
        this.clockView35 = this.setWallpaperDigitalClock35;
        this.clockView36 = this.setWallpaperDigitalClock36;
    }

    /**
     * Returns the same object as rootView, the root passed first to the constructor.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
