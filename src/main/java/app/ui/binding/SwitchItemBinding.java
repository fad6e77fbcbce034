/*
 * Binds a settings-style row whose ConstraintLayout root carries a SwitchCompat, a CheckBox, an
 * icon, a LinearLayout, a title, a subtitle and ten more text views. inflate creates the row for a
 * given parent without attaching it and looks up seventeen child IDs in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find. Every view it finds except the image
 * looked up as frame goes to the single constructor, which stores the views in final fields.
 */
package app.ui.binding;

import util.ViewLookup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SwitchItemBinding {
  public final CheckBox checkBox;

  public final LinearLayout container;

  public final ImageView icon;

  /**
   * label1 through label10 are filled in the order of their lookups in inflate, each from its own
   * fixed ID.
   */
  public final TextView label1;

  public final TextView label10;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  /**
   * The same object as the inflated root view, cast to ConstraintLayout in inflate.
   */
  public final ConstraintLayout rootView;

  public final TextView subtitle;

  public final SwitchCompat toggle;

  public final TextView title;

  /**
   * Takes seventeen views and stores each one as given, with no null checks, so any caller other
   * than inflate must supply every view itself.
   */
  public SwitchItemBinding(ConstraintLayout rootView, SwitchCompat toggle, CheckBox checkBox,
      ImageView icon, LinearLayout container, TextView title, TextView subtitle,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, TextView label8, TextView label9, TextView label10) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.checkBox = checkBox;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent supplies the root's layout params, while attachToRoot set to false leaves adding
    // the row to the caller.
    View rootView = inflater.inflate(2131558453, parent, false);

    int id;
    missingId: {
      id = 2131362191;
      SwitchCompat toggle = (SwitchCompat) ViewLookup.findChildViewById(id, rootView);
      if (toggle == null) {
        break missingId;
      }

      // This root cast sits between two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after toggle has been found but before checkBox is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131362257;
      CheckBox checkBox = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      // Required by the layout but not kept in the binding.
      id = 2131362883;
      ImageView frame = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (frame == null) {
        break missingId;
      }

      id = 2131363095;
      ImageView icon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = 2131363141;
      LinearLayout container = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      // Every step follows the same pattern: set id first, look up the view, and break on null, so
      // id identifies whichever view was not found.
      id = 2131364400;
      TextView title = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = 2131364405;
      TextView subtitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      // For example, if the views for label1 through label4 exist but label5's does not, the break
      // after that lookup leaves id at label5's value, the message names it, and label6 through
      // label10 are never looked up.
      id = 2131364413;
      TextView label1 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label1 == null) {
        break missingId;
      }

      id = 2131364435;
      TextView label2 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label2 == null) {
        break missingId;
      }

      id = 2131364465;
      TextView label3 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label3 == null) {
        break missingId;
      }

      id = 2131364472;
      TextView label4 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label4 == null) {
        break missingId;
      }

      id = 2131364508;
      TextView label5 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label5 == null) {
        break missingId;
      }

      id = 2131364512;
      TextView label6 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label6 == null) {
        break missingId;
      }

      id = 2131364524;
      TextView label7 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label7 == null) {
        break missingId;
      }

      id = 2131364533;
      TextView label8 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label8 == null) {
        break missingId;
      }

      id = 2131364540;
      TextView label9 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label9 == null) {
        break missingId;
      }

      id = 2131364541;
      TextView label10 = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label10 == null) {
        break missingId;
      }

      // root is the cast rootView, so the binding's rootView field and the inflated view are the
      // same object.
      return new SwitchItemBinding(root, toggle, checkBox, icon, container, title, subtitle,
          label1, label2, label3, label4, label5, label6, label7, label8, label9, label10);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is unknown to these
    // resources, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
