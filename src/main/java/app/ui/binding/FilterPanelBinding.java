package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of one inflated layout. Every field is final, and inflate builds an
 * instance only after all the views it stores have been found, so none is null when it comes from
 * there.
 */
public final class FilterPanelBinding {
  /**
   * Same object as the root returned by the inflater; its views are the ones held in the other
   * fields.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Fields are listed in text order, so filterImage10 comes before filterImage2. Declaration order
   * has no effect here; only the constructor's parameter order matters.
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

  public final SwitchCompat toggle;

  public final TextView labelText;

  public final TextView titleText;

  /**
   * Parameter order differs from field order and mixes types, for example root, filterImage1,
   * filterImage2, then contentLayout. Nearly all parameters are ImageFilterView, so swapping two
   * of them still compiles and binds the wrong view. The constructor does no null checks, so a
   * direct caller loses the guarantee that inflate gives.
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
    // The parameter is named rootView but is stored as rootLayout.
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
  }

  /**
   * Inflates the layout and looks up every listed id under the new root. It either returns a
   * binding whose fields are all non-null or throws for the first id it cannot find. It never
   * returns null and never returns a partly filled binding.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FilterPanelBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not attached anywhere, and its XML
    // layout params are not resolved against a parent. The caller must add rootLayout to a
    // hierarchy itself.
    View rootView = inflater.inflate(2131558539, null, false);
    // Each lookup overwrites this just before it runs, so after a break it names the lookup that
    // failed. Any new lookup must assign it first, or the error will report the previous id.
    int id;
    // Every lookup below leaves the block on the first missing view, with its id in "id".
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first one in
      // this order is reported, so reordering the checks changes which id shows up in the error.
      id = 2131362072;
      // Casting null succeeds in Java, so a missing view reaches the null check below. A view that
      // exists but has another type throws ClassCastException here instead, before any
      // missing-view error.
      ImageFilterView filterImage1 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage1 == null) {
        break missingId;
      }

      id = 2131362073;
      // The result is checked for null and then dropped. Removing this view from the layout still
      // makes inflate throw, even though no field refers to it.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362076;
      ImageFilterView filterImage2 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage2 == null) {
        break missingId;
      }

      id = 2131362077;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362078;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362079;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362080;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362081;
      // Only contentLayout and the other views passed to the constructor are kept. Any new view
      // that needs a field must also be added to the constructor and to the call at the end, in
      // the same position in both.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362082;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362083;
      ImageFilterView filterImage3 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage3 == null) {
        break missingId;
      }

      id = 2131362084;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362085;
      ImageFilterView filterImage4 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage4 == null) {
        break missingId;
      }

      id = 2131362086;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362087;
      ImageFilterView filterImage5 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage5 == null) {
        break missingId;
      }

      id = 2131362088;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362089;
      ImageFilterView filterImage6 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage6 == null) {
        break missingId;
      }

      id = 2131362090;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362091;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362092;
      ImageFilterView filterImage7 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage7 == null) {
        break missingId;
      }

      id = 2131362093;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362094;
      ImageFilterView filterImage8 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage8 == null) {
        break missingId;
      }

      id = 2131362095;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362096;
      ImageFilterView filterImage9 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage9 == null) {
        break missingId;
      }

      id = 2131362097;
      ImageFilterView filterImage10 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage10 == null) {
        break missingId;
      }

      id = 2131362098;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362099;
      ImageFilterView filterImage11 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage11 == null) {
        break missingId;
      }

      id = 2131362100;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362102;
      ImageFilterView filterImage12 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage12 == null) {
        break missingId;
      }

      id = 2131362103;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362296;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362437;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362439;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362441;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362444;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362448;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362510;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362639;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362640;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362641;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362643;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362644;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362646;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362647;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362648;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362649;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362650;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362651;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362652;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362653;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362654;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362655;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362656;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362657;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362658;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362659;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362660;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362661;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362662;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362663;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362664;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362665;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362666;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362667;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362668;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362669;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362670;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362702;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362723;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131362725;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362766;
      ImageFilterView filterImage13 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage13 == null) {
        break missingId;
      }

      id = 2131362790;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362808;
      // There is no cast here, so any view type with this id passes. Only absence fails, unlike
      // the typed lookups, which can also fail with ClassCastException.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131362809;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131362811;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131362812;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = 2131362814;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = 2131362903;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362904;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363505;
      ImageFilterView filterImage14 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage14 == null) {
        break missingId;
      }

      id = 2131363607;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363608;
      LinearLayout rowLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = 2131363609;
      LinearLayout rowLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = 2131363610;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363611;
      ImageFilterView filterImage15 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage15 == null) {
        break missingId;
      }

      id = 2131363612;
      ImageFilterView filterImage16 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage16 == null) {
        break missingId;
      }

      id = 2131363613;
      ImageFilterView filterImage17 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage17 == null) {
        break missingId;
      }

      id = 2131363614;
      ImageFilterView filterImage18 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage18 == null) {
        break missingId;
      }

      id = 2131363615;
      ImageFilterView filterImage19 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage19 == null) {
        break missingId;
      }

      id = 2131363616;
      ImageFilterView filterImage20 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage20 == null) {
        break missingId;
      }

      id = 2131363617;
      ImageFilterView filterImage21 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage21 == null) {
        break missingId;
      }

      id = 2131363618;
      ImageFilterView filterImage22 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage22 == null) {
        break missingId;
      }

      id = 2131363619;
      ImageFilterView filterImage23 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage23 == null) {
        break missingId;
      }

      id = 2131363620;
      ImageFilterView filterImage24 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage24 == null) {
        break missingId;
      }

      id = 2131363621;
      ImageFilterView filterImage25 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage25 == null) {
        break missingId;
      }

      id = 2131363647;
      ImageFilterView filterImage26 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage26 == null) {
        break missingId;
      }

      id = 2131363648;
      ImageFilterView filterImage27 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage27 == null) {
        break missingId;
      }

      id = 2131363649;
      ImageFilterView filterImage28 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage28 == null) {
        break missingId;
      }

      id = 2131363650;
      ImageFilterView filterImage29 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage29 == null) {
        break missingId;
      }

      id = 2131363651;
      ImageFilterView filterImage30 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage30 == null) {
        break missingId;
      }

      id = 2131363697;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363698;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363699;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363700;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363701;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363702;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363703;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363704;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363705;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363706;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363707;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363708;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363709;
      if ((ImageFilterView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363761;
      ImageFilterView filterImage31 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage31 == null) {
        break missingId;
      }

      id = 2131363825;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363911;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363913;
      // The view must be a SwitchCompat or a subclass of it. A framework Switch with this id fails
      // the cast, because SwitchCompat does not extend it.
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = 2131364186;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131364189;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364209;
      // Declared as ImageView, so an ImageFilterView or any other ImageView subclass with this id
      // also passes the cast.
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364272;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364408;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364409;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364410;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364411;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364537;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364601;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = 2131364602;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = 2131364603;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = 2131364604;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = 2131364631;
      ImageFilterView filterImage32 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage32 == null) {
        break missingId;
      }

      id = 2131364645;
      ImageFilterView filterImage33 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage33 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      // The argument order must match the constructor's parameter order exactly. Many neighbours
      // share the ImageFilterView type, so a swap would not be caught at compile time.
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
    // Runs only after a break. getResourceName returns the full package:type/entry form, so the
    // message names the missing view rather than its numeric id. It throws
    // Resources.NotFoundException if the id is unknown to these resources, which would replace the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers see for a layout that lacks a required view. Code that
    // catches it to fall back must also expect ClassCastException from the typed lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
