/*
 * Gives the date sheet's views fields in two ways: bind and inflate build a full binding from a
 * datetime_dialog root, and of wraps a SwitchPanelBinding so that only the format labels and
 * toggles are set. Code that takes this binding can thus drive either layout's format options. It
 * must touch the colour, font, switch and close fields only on a binding made by bind. Both
 * constructors are private, so these factories are the only way in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the analog screen's date sheet (R.layout.datetime_dialog): the show-date switch, the ten
 * date colour swatches with the custom-colour button, the font row, the preset format options and the
 * custom-format checks. The swatches are kept under both names their callers use: yellow, green, blue,
 * red, white, orange and orange1..orange4 (AnalogDatetimeOptionListener) are the same views as
 * colorYellow, colorGreen, colorBlue, colorRed, colorWhite, colorOrange, colorCyan, colorPurple,
 * colorRose and colorLime (AnalogCustomizationFragment). The font row's name is fontNameText, also dateText
 * (AnalogFontClickListener). {@link #of(SwitchPanelBinding)} gives the date-format
 * panel's labels and toggles under the format names (formatOption1..6, year/month/day/weekday checks), so
 * the fragment's format steps serve that panel too.
 */
public final class DatetimeDialogBinding {
  /**
   * rootView and root are the same ConstraintLayout in both constructors; with of, it is the
   * panel's root, not a datetime_dialog root.
   */
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;
  public final SwitchCompat dateSwitch;
  public final TextView dateText;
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
  public final ImageFilterView colorYellow;
  public final ImageFilterView colorGreen;
  public final ImageFilterView colorBlue;
  public final ImageFilterView colorRed;
  public final ImageFilterView colorWhite;
  public final ImageFilterView colorOrange;
  public final ImageFilterView colorCyan;
  public final ImageFilterView colorPurple;
  public final ImageFilterView colorRose;
  public final ImageFilterView colorLime;
  public final ImageView customColor;
  public final LinearLayout fontLayout;
  public final TextView fontText;
  public final TextView fontNameText;
  public final ImageView closeButton;
  public final TextView formatOption1;
  public final TextView formatOption2;
  public final TextView formatOption3;
  public final TextView formatOption4;
  public final TextView formatOption5;
  public final TextView formatOption6;
  public final CompoundButton yearCheck;
  public final CompoundButton monthCheck;
  public final CompoundButton dayCheck;
  public final CompoundButton weekdayCheck;

  /**
   * Looks up every view by ID with the generic findViewById. A missing ID leaves its field null,
   * and a view of another type throws ClassCastException on assignment; bind checks only the date
   * switch beforehand.
   */
  private DatetimeDialogBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
    this.dateSwitch = rootView.findViewById(R.id.datetime_date_switch);
    this.dateText = rootView.findViewById(R.id.datetime_font_name);
    this.yellow = rootView.findViewById(R.id.datetime_color_yellow);
    this.green = rootView.findViewById(R.id.datetime_color_green);
    this.blue = rootView.findViewById(R.id.datetime_color_blue);
    this.red = rootView.findViewById(R.id.datetime_color_red);
    this.white = rootView.findViewById(R.id.datetime_color_white);
    this.orange = rootView.findViewById(R.id.datetime_color_orange);
    this.orange1 = rootView.findViewById(R.id.datetime_color_cyan);
    this.orange2 = rootView.findViewById(R.id.datetime_color_purple);
    this.orange3 = rootView.findViewById(R.id.datetime_color_rose);
    this.orange4 = rootView.findViewById(R.id.datetime_color_lime);
    // These copies read the fields assigned above, so they must stay after the lookups. Java
    // rejects reading a final field before it is assigned, so moving them up fails to compile.
    this.colorYellow = yellow;
    this.colorGreen = green;
    this.colorBlue = blue;
    this.colorRed = red;
    this.colorWhite = white;
    this.colorOrange = orange;
    this.colorCyan = orange1;
    this.colorPurple = orange2;
    this.colorRose = orange3;
    this.colorLime = orange4;
    this.customColor = rootView.findViewById(R.id.datetime_custom_color);
    this.fontLayout = rootView.findViewById(R.id.datetime_font_layout);
    this.fontText = rootView.findViewById(R.id.datetime_font_text);
    this.fontNameText = rootView.findViewById(R.id.datetime_font_name);
    this.closeButton = rootView.findViewById(R.id.datetime_close);
    this.formatOption1 = rootView.findViewById(R.id.datetime_format_1);
    this.formatOption2 = rootView.findViewById(R.id.datetime_format_2);
    this.formatOption3 = rootView.findViewById(R.id.datetime_format_3);
    this.formatOption4 = rootView.findViewById(R.id.datetime_format_4);
    this.formatOption5 = rootView.findViewById(R.id.datetime_format_5);
    this.formatOption6 = rootView.findViewById(R.id.datetime_format_6);
    this.yearCheck = rootView.findViewById(R.id.datetime_year_check);
    this.monthCheck = rootView.findViewById(R.id.datetime_month_check);
    this.dayCheck = rootView.findViewById(R.id.datetime_day_check);
    this.weekdayCheck = rootView.findViewById(R.id.datetime_weekday_check);
  }

  /**
   * Sets every field that has no panel counterpart to null, so reaching for a swatch, the font row
   * or dateSwitch on this binding gives NullPointerException. The six format labels map in order,
   * primaryLabel through footerLabel to formatOption1 through formatOption6.
   */
  private DatetimeDialogBinding(SwitchPanelBinding panel) {
    this.rootView = panel.rootView;
    this.root = panel.rootView;
    this.dateSwitch = null;
    this.dateText = null;
    this.yellow = null;
    this.green = null;
    this.blue = null;
    this.red = null;
    this.white = null;
    this.orange = null;
    this.orange1 = null;
    this.orange2 = null;
    this.orange3 = null;
    this.orange4 = null;
    this.colorYellow = null;
    this.colorGreen = null;
    this.colorBlue = null;
    this.colorRed = null;
    this.colorWhite = null;
    this.colorOrange = null;
    this.colorCyan = null;
    this.colorPurple = null;
    this.colorRose = null;
    this.colorLime = null;
    this.customColor = null;
    this.fontLayout = null;
    this.fontText = null;
    this.fontNameText = null;
    this.closeButton = null;
    this.formatOption1 = panel.primaryLabel;
    this.formatOption2 = panel.secondaryLabel;
    this.formatOption3 = panel.tertiaryLabel;
    this.formatOption4 = panel.detailLabel;
    this.formatOption5 = panel.hintLabel;
    this.formatOption6 = panel.footerLabel;
    // The panel's toggles: first is day, second weekday, third month, fourth year.
    this.dayCheck = panel.toggleFirst;
    this.weekdayCheck = panel.toggleSecond;
    this.monthCheck = panel.toggleThird;
    this.yearCheck = panel.toggleFourth;
  }

  /** The date-format panel's format labels and toggles under this binding's names. */
  public static DatetimeDialogBinding of(SwitchPanelBinding panel) {
    // Each call returns a new wrapper over the same panel views, so two wrappers share their views
    // and their state.
    return new DatetimeDialogBinding(panel);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DatetimeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate and adds the view itself, so a null parent with attachToParent true
   * throws at addView.
   */
  public static DatetimeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.datetime_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the date switch is required. For example, a layout lacking datetime_format_3 still binds
   * and leaves formatOption3 null.
   */
  public static DatetimeDialogBinding bind(View rootView) {
    if (rootView.findViewById(R.id.datetime_date_switch) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.datetime_date_switch)));
    }
    // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is thrown
    // here, after the switch check has passed.
    return new DatetimeDialogBinding((ConstraintLayout) rootView);
  }
}
