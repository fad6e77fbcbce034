/*
 * Inflates one layout with no parent, confirms that every child view it expects is present, and
 * wraps the root and selected children in a holder of final view references. The static inflate
 * method does all the work: it looks up each child by id under the new root, stops at the first
 * one that is absent, and otherwise passes the kept views positionally to the constructor. The
 * constructor stores each view under a generic field, then stores many of the same objects again
 * under colour-themed names. The two field sets therefore share instances, not copies. After
 * construction nothing is reassigned; callers reach the tree through getRoot or the public fields.
 */
package app.ui.binding;

import views.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

/**
 * Has no behaviour beyond construction and getRoot. Every field is final and assigned once in the
 * constructor, and inflate rejects any missing view before calling it, so a holder built through
 * inflate has no null view fields.
 */
public final class FilterPanelBinding {
  /**
   * The inflated top-level view, cast to ConstraintLayout in inflate. A layout whose root has
   * another class fails at that cast with ClassCastException, not with the missing-view error.
   */
  public final ConstraintLayout rootLayout;

  /**
   * These fields are declared in string order of their names, so filterImage10 through
   * filterImage19 sit between filterImage1 and filterImage2. Assignment follows the constructor's
   * parameter order instead.
   */
  public final ImageFilterView filterImage1;

  public final ImageFilterView filterImage10;

  public final ImageFilterView filterImage11;

  public final ImageFilterView filterImage12;

  public final ImageFilterView filterImage13;

  public final ImageFilterView filterImage14;

  public final ImageFilterView filterImage15;

  public final ImageFilterView filterImage16;

  public final ImageFilterView filterImage17;

  public final ImageFilterView filterImage18;

  public final ImageFilterView filterImage19;

  public final ImageFilterView filterImage2;

  public final ImageFilterView filterImage20;

  public final ImageFilterView filterImage21;

  public final ImageFilterView filterImage22;

  public final ImageFilterView filterImage23;

  public final ImageFilterView filterImage24;

  public final ImageFilterView filterImage25;

  public final ImageFilterView filterImage26;

  public final ImageFilterView filterImage27;

  public final ImageFilterView filterImage28;

  public final ImageFilterView filterImage29;

  public final ImageFilterView filterImage3;

  public final ImageFilterView filterImage30;

  public final ImageFilterView filterImage31;

  public final ImageFilterView filterImage32;

  public final ImageFilterView filterImage33;

  public final ImageFilterView filterImage4;

  public final ImageFilterView filterImage5;

  public final ImageFilterView filterImage6;

  public final ImageFilterView filterImage7;

  public final ImageFilterView filterImage8;

  public final ImageFilterView filterImage9;

  public final LinearLayout bottomLayout;

  public final LinearLayout contentLayout;

  /**
   * Plain View references. Their lookups in inflate use no cast, so any view class under these ids
   * is accepted and only a missing id can fail them.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final View divider9;

  public final ImageView iconImage;

  public final LinearLayout listLayout;

  public final LinearLayout rowLayout1;

  public final LinearLayout rowLayout2;

  /**
   * Also reachable as filterSwitch. Both names hold the same SwitchCompat, so a listener or
   * checked state set through one is seen through the other.
   */
  public final SwitchCompat toggle;

  public final TextView labelText;

  public final TextView titleText;


  // The neon clock screen's names for the same views (NeonClockCustomizationFragment's settings
  // sheet and NeonColorClickListener/NeonColorClickListener2): date colour swatches (the clock
  // colour group), time colour swatches (num*), day colour swatches (border*), the rows and
  // separators the sheet hides for some styles, and the filter switch.
  public final ImageFilterView yellow;
  public final ImageFilterView green;
  public final ImageFilterView blue;
  public final ImageFilterView red;
  public final ImageFilterView white;
  public final ImageFilterView orange;
  public final ImageFilterView orange1;
  public final ImageFilterView orange2;
  public final ImageFilterView orange3;
  public final ImageFilterView orange4;
  /**
   * Each num field is one of filterImage15 to filterImage25. numorange through numorange4 take
   * filterImage18 to filterImage22 in order, and numblue and numgreen take filterImage15 and
   * filterImage16.
   */
  public final ImageFilterView numyellow;
  public final ImageFilterView numgreen;
  public final ImageFilterView numblue;
  public final ImageFilterView numred;
  public final ImageFilterView numwhite;
  public final ImageFilterView numorange;
  public final ImageFilterView numorange1;
  public final ImageFilterView numorange2;
  public final ImageFilterView numorange3;
  public final ImageFilterView numorange4;
  /**
   * borderorange1 to borderorange5 map to filterImage5 to filterImage9 in order. The other border
   * swatches come from filterImage12, filterImage2, filterImage3, filterImage10 and filterImage11,
   * in declaration order.
   */
  public final ImageFilterView borderyellow1;
  public final ImageFilterView bordergreen1;
  public final ImageFilterView borderblue1;
  public final ImageFilterView borderred1;
  public final ImageFilterView borderwhite1;
  public final ImageFilterView borderorange1;
  public final ImageFilterView borderorange2;
  public final ImageFilterView borderorange3;
  public final ImageFilterView borderorange4;
  public final ImageFilterView borderorange5;
  /**
   * These three aliases point at rowLayout2, bottomLayout and contentLayout respectively. Changing
   * visibility through either name affects the same row.
   */
  public final LinearLayout numberstextcolor;
  public final LinearLayout textcolor;
  public final LinearLayout bordercolorlinear1;
  /**
   * The five horizontaliine fields take divider1 to divider5 in order. The alias numbering skips
   * 5, so horizontaliine6 is the view passed as divider5.
   */
  public final View horizontaliine1;
  public final View horizontaliine2;
  public final View horizontaliine3;
  public final View horizontaliine4;
  public final View horizontaliine6;
  public final SwitchCompat filterSwitch;

  /**
   * Takes every view positionally, and many parameters share a type. Swapping two ImageFilterView
   * or View arguments still compiles and silently binds the wrong views. The parameter order
   * matches the lookup order in inflate, not the field declaration order.
   */
  public FilterPanelBinding(ConstraintLayout rootView,
      ImageFilterView filterImage1, ImageFilterView filterImage2,
      LinearLayout contentLayout, ImageFilterView filterImage3,
      ImageFilterView filterImage4, ImageFilterView filterImage5,
      ImageFilterView filterImage6, ImageFilterView filterImage7,
      ImageFilterView filterImage8, ImageFilterView filterImage9,
      ImageFilterView filterImage10, ImageFilterView filterImage11,
      ImageFilterView filterImage12, TextView titleText,
      LinearLayout listLayout, ImageFilterView filterImage13, View divider1,
      View divider2, View divider3,
      View divider4, View divider5, ImageFilterView filterImage14,
      TextView labelText, LinearLayout rowLayout1,
      LinearLayout rowLayout2, ImageFilterView filterImage15,
      ImageFilterView filterImage16, ImageFilterView filterImage17,
      ImageFilterView filterImage18, ImageFilterView filterImage19,
      ImageFilterView filterImage20, ImageFilterView filterImage21,
      ImageFilterView filterImage22, ImageFilterView filterImage23,
      ImageFilterView filterImage24, ImageFilterView filterImage25,
      ImageFilterView filterImage26, ImageFilterView filterImage27,
      ImageFilterView filterImage28, ImageFilterView filterImage29,
      ImageFilterView filterImage30, ImageFilterView filterImage31,
      SwitchCompat toggle, LinearLayout bottomLayout,
      ImageView iconImage, View divider6, View divider7,
      View divider8, View divider9, ImageFilterView filterImage32,
      ImageFilterView filterImage33) {
    // Stored as rootLayout, which getRoot returns unchanged.
    this.rootLayout = rootView;
    this.filterImage1 = filterImage1;
    this.filterImage2 = filterImage2;
    this.contentLayout = contentLayout;
    this.filterImage3 = filterImage3;
    this.filterImage4 = filterImage4;
    this.filterImage5 = filterImage5;
    this.filterImage6 = filterImage6;
    this.filterImage7 = filterImage7;
    this.filterImage8 = filterImage8;
    this.filterImage9 = filterImage9;
    this.filterImage10 = filterImage10;
    this.filterImage11 = filterImage11;
    this.filterImage12 = filterImage12;
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.filterImage13 = filterImage13;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.filterImage14 = filterImage14;
    this.labelText = labelText;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.filterImage15 = filterImage15;
    this.filterImage16 = filterImage16;
    this.filterImage17 = filterImage17;
    this.filterImage18 = filterImage18;
    this.filterImage19 = filterImage19;
    this.filterImage20 = filterImage20;
    this.filterImage21 = filterImage21;
    this.filterImage22 = filterImage22;
    this.filterImage23 = filterImage23;
    this.filterImage24 = filterImage24;
    this.filterImage25 = filterImage25;
    this.filterImage26 = filterImage26;
    this.filterImage27 = filterImage27;
    this.filterImage28 = filterImage28;
    this.filterImage29 = filterImage29;
    this.filterImage30 = filterImage30;
    this.filterImage31 = filterImage31;
    this.toggle = toggle;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.filterImage32 = filterImage32;
    this.filterImage33 = filterImage33;
    // The neon screen's names (see the fields above): each swatch is the one its listener kind is
    // wired to in NeonClockCustomizationFragment.showNeonSettingsSheet.
    this.yellow = filterImage33;
    // Each alias assignment copies the reference, not the view. For example, green and
    // filterImage13 are the same object, so a click listener set on green also fires for taps on
    // filterImage13.
    this.green = filterImage13;
    this.blue = filterImage1;
    this.red = filterImage31;
    this.white = filterImage32;
    this.orange = filterImage26;
    this.orange1 = filterImage27;
    this.orange2 = filterImage28;
    this.orange3 = filterImage29;
    this.orange4 = filterImage30;
    this.numyellow = filterImage25;
    this.numgreen = filterImage16;
    this.numblue = filterImage15;
    this.numred = filterImage23;
    this.numwhite = filterImage24;
    this.numorange = filterImage18;
    this.numorange1 = filterImage19;
    this.numorange2 = filterImage20;
    this.numorange3 = filterImage21;
    this.numorange4 = filterImage22;
    this.borderyellow1 = filterImage12;
    this.bordergreen1 = filterImage2;
    this.borderblue1 = filterImage3;
    this.borderred1 = filterImage10;
    this.borderwhite1 = filterImage11;
    this.borderorange1 = filterImage5;
    this.borderorange2 = filterImage6;
    this.borderorange3 = filterImage7;
    this.borderorange4 = filterImage8;
    this.borderorange5 = filterImage9;
    // The layout aliases reuse views already stored above. contentLayout, the earliest
    // LinearLayout kept by inflate, becomes bordercolorlinear1.
    this.numberstextcolor = rowLayout2;
    this.textcolor = bottomLayout;
    this.bordercolorlinear1 = contentLayout;
    this.horizontaliine1 = divider1;
    this.horizontaliine2 = divider2;
    this.horizontaliine3 = divider3;
    this.horizontaliine4 = divider4;
    // The sixth separator name receives the fifth divider parameter, as described at the field
    // declarations.
    this.horizontaliine6 = divider5;
    this.filterSwitch = toggle;
  }

  /**
   * Returns the view that inflate created detached. A caller must add it to a container or set it
   * as content for anything to be shown.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds the whole holder in one pass: inflate the layout, look up each child under the new root
   * in ascending id order, then either construct the holder or throw. Because lookups run in that
   * order, the error names the absent view with the lowest id when several are absent. Many
   * lookups only test presence and keep no reference, so those views must still exist for
   * inflation to succeed.
   */
  public static FilterPanelBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root view, attached
    // to nothing. Layout parameters for that root are not generated from a parent here; the caller
    // supplies them when attaching.
    View rootView = inflater.inflate(2131558539, null, false);
    // Declared outside the labelled block because the code after the block reads it. Java requires
    // it to be definitely assigned there, which the first statement inside the block guarantees on
    // every path.
    int id;
    // Every lookup below leaves the block on the first missing view, with its id in "id".
    missingId: {
      id = 2131362072;
      // The cast applies to whatever the finder returns. A view with this id but another class
      // would throw ClassCastException here, before the null test runs; casting null itself is
      // allowed.
      ImageFilterView filterImage1 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage1 == null) {
        break missingId;
      }

      id = 2131362073;
      // Presence-only check: the result is cast and compared with null but not kept. The layout
      // must contain this TextView even though the holder exposes no field for it.
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362076;
      // Kept as filterImage2 and aliased as bordergreen1 in the constructor.
      ImageFilterView filterImage2 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage2 == null) {
        break missingId;
      }

      id = 2131362077;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362078;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362079;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362080;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362081;
      // Kept as contentLayout and aliased as bordercolorlinear1.
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362082;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362083;
      // Kept as filterImage3 and aliased as borderblue1. The presence-only check that follows sits
      // between it and filterImage4.
      ImageFilterView filterImage3 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage3 == null) {
        break missingId;
      }

      id = 2131362084;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362085;
      ImageFilterView filterImage4 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage4 == null) {
        break missingId;
      }

      id = 2131362086;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362087;
      // filterImage5 through filterImage9 are found here with presence-only checks between them,
      // and become borderorange1 to borderorange5.
      ImageFilterView filterImage5 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage5 == null) {
        break missingId;
      }

      id = 2131362088;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362089;
      ImageFilterView filterImage6 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage6 == null) {
        break missingId;
      }

      id = 2131362090;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362091;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362092;
      ImageFilterView filterImage7 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage7 == null) {
        break missingId;
      }

      id = 2131362093;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362094;
      ImageFilterView filterImage8 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage8 == null) {
        break missingId;
      }

      id = 2131362095;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362096;
      ImageFilterView filterImage9 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage9 == null) {
        break missingId;
      }

      id = 2131362097;
      // filterImage10 and filterImage11 become borderred1 and borderwhite1.
      ImageFilterView filterImage10 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage10 == null) {
        break missingId;
      }

      id = 2131362098;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362099;
      ImageFilterView filterImage11 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage11 == null) {
        break missingId;
      }

      id = 2131362100;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362102;
      // Kept as filterImage12 and aliased as borderyellow1, the last swatch in this first run of
      // ids.
      ImageFilterView filterImage12 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage12 == null) {
        break missingId;
      }

      id = 2131362103;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362296;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362437;
      // titleText and labelText are the only TextViews the holder keeps; every other TextView
      // lookup here is presence-only.
      TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362439;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362441;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362444;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362448;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362510;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362639;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362640;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362641;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // From here to the end of this run, each ImageFilterView lookup is presence-only. These
      // swatches must exist, but the holder has no field for any of them.
      id = 2131362643;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362644;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362646;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362647;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362648;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362649;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362650;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362651;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362652;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362653;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362654;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362655;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362656;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362657;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362658;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362659;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362660;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362661;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362662;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362663;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362664;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362665;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362666;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362667;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362668;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362669;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362670;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362702;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362723;
      // Kept as listLayout and stored without an alias.
      LinearLayout listLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131362725;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362766;
      // Kept as filterImage13 and aliased as green.
      ImageFilterView filterImage13 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage13 == null) {
        break missingId;
      }

      id = 2131362790;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362808;
      // Uses no cast, unlike the typed lookups. This lookup and the four after it fill divider1 to
      // divider5, which the constructor also exposes as the horizontaliine fields.
      View divider1 = ViewFinder.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131362809;
      View divider2 = ViewFinder.findChildViewById(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131362811;
      View divider3 = ViewFinder.findChildViewById(id, rootView);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131362812;
      View divider4 = ViewFinder.findChildViewById(id, rootView);
      if (divider4 == null) {
        break missingId;
      }

      id = 2131362814;
      View divider5 = ViewFinder.findChildViewById(id, rootView);
      if (divider5 == null) {
        break missingId;
      }

      id = 2131362903;
      // Two presence-only ImageView checks. An absent view fails inflation, though neither is
      // stored.
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131362904;
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363505;
      ImageFilterView filterImage14 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage14 == null) {
        break missingId;
      }

      id = 2131363607;
      // Kept as labelText. It and titleText are the two TextViews the holder exposes.
      TextView labelText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363608;
      LinearLayout rowLayout1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = 2131363609;
      // rowLayout2 becomes numberstextcolor; rowLayout1 is stored only under its own name.
      LinearLayout rowLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = 2131363610;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363611;
      // filterImage15 to filterImage25 come from eleven consecutive ids, and each is kept. The
      // constructor aliases ten of them under num names; filterImage17 gets no alias.
      ImageFilterView filterImage15 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage15 == null) {
        break missingId;
      }

      id = 2131363612;
      ImageFilterView filterImage16 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage16 == null) {
        break missingId;
      }

      id = 2131363613;
      ImageFilterView filterImage17 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage17 == null) {
        break missingId;
      }

      id = 2131363614;
      ImageFilterView filterImage18 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage18 == null) {
        break missingId;
      }

      id = 2131363615;
      ImageFilterView filterImage19 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage19 == null) {
        break missingId;
      }

      id = 2131363616;
      ImageFilterView filterImage20 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage20 == null) {
        break missingId;
      }

      id = 2131363617;
      ImageFilterView filterImage21 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage21 == null) {
        break missingId;
      }

      id = 2131363618;
      ImageFilterView filterImage22 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage22 == null) {
        break missingId;
      }

      id = 2131363619;
      ImageFilterView filterImage23 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage23 == null) {
        break missingId;
      }

      id = 2131363620;
      ImageFilterView filterImage24 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage24 == null) {
        break missingId;
      }

      id = 2131363621;
      ImageFilterView filterImage25 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage25 == null) {
        break missingId;
      }

      id = 2131363647;
      // filterImage26 to filterImage30 come from five consecutive ids. They become orange and
      // orange1 to orange4 in order.
      ImageFilterView filterImage26 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage26 == null) {
        break missingId;
      }

      id = 2131363648;
      ImageFilterView filterImage27 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage27 == null) {
        break missingId;
      }

      id = 2131363649;
      ImageFilterView filterImage28 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage28 == null) {
        break missingId;
      }

      id = 2131363650;
      ImageFilterView filterImage29 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage29 == null) {
        break missingId;
      }

      id = 2131363651;
      ImageFilterView filterImage30 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage30 == null) {
        break missingId;
      }

      // Another run of presence-only checks, mixing ImageFilterView, TextView and LinearLayout
      // types. Each must exist with a castable class.
      id = 2131363697;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363698;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363699;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363700;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363701;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363702;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363703;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363704;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363705;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363706;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363707;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363708;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363709;
      if ((ImageFilterView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363761;
      // Kept as filterImage31 and aliased as red.
      ImageFilterView filterImage31 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage31 == null) {
        break missingId;
      }

      id = 2131363825;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363911;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131363913;
      // Kept as toggle and aliased as filterSwitch, so both names reach one switch.
      SwitchCompat toggle = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (toggle == null) {
        break missingId;
      }

      id = 2131364186;
      // Kept as bottomLayout and aliased as textcolor.
      LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131364189;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131364209;
      // Kept as iconImage, an ImageView stored without an alias.
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364272;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131364408;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131364409;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131364410;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131364411;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131364537;
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131364601;
      // divider6 to divider9 come from four consecutive ids, are cast to nothing, and get no alias
      // in the constructor.
      View divider6 = ViewFinder.findChildViewById(id, rootView);
      if (divider6 == null) {
        break missingId;
      }

      id = 2131364602;
      View divider7 = ViewFinder.findChildViewById(id, rootView);
      if (divider7 == null) {
        break missingId;
      }

      id = 2131364603;
      View divider8 = ViewFinder.findChildViewById(id, rootView);
      if (divider8 == null) {
        break missingId;
      }

      id = 2131364604;
      View divider9 = ViewFinder.findChildViewById(id, rootView);
      if (divider9 == null) {
        break missingId;
      }

      id = 2131364631;
      // Kept as filterImage32 and aliased as white.
      ImageFilterView filterImage32 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage32 == null) {
        break missingId;
      }

      id = 2131364645;
      // The final lookup, later aliased as yellow. Past this check every local passed to the
      // constructor is non-null.
      ImageFilterView filterImage33 = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (filterImage33 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The return leaves the method, so the code after
      // the block runs only on a miss. Arguments follow the order in which the views were found
      // above, which is also the constructor's parameter order.
      return new FilterPanelBinding((ConstraintLayout) rootView, filterImage1, filterImage2,
          contentLayout, filterImage3, filterImage4, filterImage5, filterImage6, filterImage7,
          filterImage8, filterImage9, filterImage10, filterImage11, filterImage12, titleText,
          listLayout, filterImage13, divider1, divider2, divider3, divider4, divider5,
          filterImage14, labelText, rowLayout1, rowLayout2, filterImage15, filterImage16,
          filterImage17, filterImage18, filterImage19, filterImage20, filterImage21,
          filterImage22, filterImage23, filterImage24, filterImage25, filterImage26,
          filterImage27, filterImage28, filterImage29, filterImage30, filterImage31, toggle,
          bottomLayout, iconImage, divider6, divider7, divider8, divider9, filterImage32,
          filterImage33);
    }
    // Reached only through a break out of the labelled block. getResourceName turns the numeric id
    // into its full package:type/entry name, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is built. The inflated tree is not returned, and the caller receives only
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
