/*
 * Builds and holds the text clock style sheet's views: two tabs, an option text, a close button, a
 * date switch and a time switch, and two parallel rows of eleven colour swatches, one row for the
 * date and one for the time. inflate creates the view tree and passes its root to bind. bind looks
 * every child up by id, remembers the first one that is absent and throws before the constructor
 * runs, so a binding it returns never holds a null view. Every field is final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the text clock style sheet: date/time tabs and switches, their colour swatches, option text and close button.
 * Built through inflate or bind, every field is non-null.
 */
public final class TextStyleSheetBinding {
    /**
     * The sheet's outermost view as cast in bind; getRoot returns this field.
     */
    public final LinearLayout rootView;
    /**
     * A second name for the very same LinearLayout, assigned from the same argument, so root ==
     * rootView always holds.
     */
    public final LinearLayout root;
    public final TextView leftTab;
    public final TextView rightTab;
    public final TextView optionText;
    public final ImageView closeButton;
    public final SwitchCompat dateSwitch;
    public final SwitchCompat timeSwitch;
    /**
     * The date swatches in order: six named colours, then dateColor7 to dateColor11, eleven in
     * all. Each has a time twin below with the same suffix.
     */
    public final ImageFilterView dateYellow;
    public final ImageFilterView dateGreen;
    public final ImageFilterView dateBlue;
    public final ImageFilterView dateRed;
    public final ImageFilterView dateWhite;
    public final ImageFilterView dateOrange;
    public final ImageFilterView dateColor7;
    public final ImageFilterView dateColor8;
    public final ImageFilterView dateColor9;
    public final ImageFilterView dateColor10;
    public final ImageFilterView dateColor11;
    /**
     * The time swatches, in the same eleven positions as the date row, looked up from ids that
     * differ only in the time_ prefix.
     */
    public final ImageFilterView timeYellow;
    public final ImageFilterView timeGreen;
    public final ImageFilterView timeBlue;
    public final ImageFilterView timeRed;
    public final ImageFilterView timeWhite;
    public final ImageFilterView timeOrange;
    public final ImageFilterView timeColor7;
    public final ImageFilterView timeColor8;
    public final ImageFilterView timeColor9;
    public final ImageFilterView timeColor10;
    public final ImageFilterView timeColor11;

    /**
     * Only stores its arguments and checks none of them, so the non-null rule holds for bindings
     * made by bind, not for ones built here directly with nulls.
     */
    public TextStyleSheetBinding(LinearLayout rootView, TextView leftTab, TextView rightTab, TextView optionText, ImageView closeButton, SwitchCompat dateSwitch, SwitchCompat timeSwitch, ImageFilterView dateYellow, ImageFilterView dateGreen, ImageFilterView dateBlue, ImageFilterView dateRed, ImageFilterView dateWhite, ImageFilterView dateOrange, ImageFilterView dateColor7, ImageFilterView dateColor8, ImageFilterView dateColor9, ImageFilterView dateColor10, ImageFilterView dateColor11, ImageFilterView timeYellow, ImageFilterView timeGreen, ImageFilterView timeBlue, ImageFilterView timeRed, ImageFilterView timeWhite, ImageFilterView timeOrange, ImageFilterView timeColor7, ImageFilterView timeColor8, ImageFilterView timeColor9, ImageFilterView timeColor10, ImageFilterView timeColor11) {
        this.rootView = rootView;
        this.root = rootView;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.optionText = optionText;
        this.closeButton = closeButton;
        this.dateSwitch = dateSwitch;
        this.timeSwitch = timeSwitch;
        this.dateYellow = dateYellow;
        this.dateGreen = dateGreen;
        this.dateBlue = dateBlue;
        this.dateRed = dateRed;
        this.dateWhite = dateWhite;
        this.dateOrange = dateOrange;
        this.dateColor7 = dateColor7;
        this.dateColor8 = dateColor8;
        this.dateColor9 = dateColor9;
        this.dateColor10 = dateColor10;
        this.dateColor11 = dateColor11;
        this.timeYellow = timeYellow;
        this.timeGreen = timeGreen;
        this.timeBlue = timeBlue;
        this.timeRed = timeRed;
        this.timeWhite = timeWhite;
        this.timeOrange = timeOrange;
        this.timeColor7 = timeColor7;
        this.timeColor8 = timeColor8;
        this.timeColor9 = timeColor9;
        this.timeColor10 = timeColor10;
        this.timeColor11 = timeColor11;
    }

    /**
     * Inflates with no parent, so the sheet's root gets no layout params from a parent and is
     * attached nowhere until the caller adds it.
     */
    public static TextStyleSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextStyleSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false and attaching is done by hand below, so view is always
        // the sheet's own root, which is what bind needs, and never the parent. With
        // attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.text_style_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Runs all 28 lookups before deciding. Each check also tests missing == null, so only the
     * first absent id is kept and later misses cannot overwrite it. Example: with date_red and
     * time_blue both absent, missing becomes date_red at its check, the time_blue check leaves it
     * alone, and the exception names date_red only.
     */
    public static TextStyleSheetBinding bind(View rootView) {
        String missing = null;
        // findViewById searches rootView and its whole subtree, so these views may sit at any
        // nesting depth.
        TextView leftTab = rootView.findViewById(R.id.left_tab);
        if (leftTab == null && missing == null) missing = "left_tab";
        TextView rightTab = rootView.findViewById(R.id.right_tab);
        if (rightTab == null && missing == null) missing = "right_tab";
        TextView optionText = rootView.findViewById(R.id.option_text);
        if (optionText == null && missing == null) missing = "option_text";
        ImageView closeButton = rootView.findViewById(R.id.close_button);
        if (closeButton == null && missing == null) missing = "close_button";
        SwitchCompat dateSwitch = rootView.findViewById(R.id.date_switch);
        if (dateSwitch == null && missing == null) missing = "date_switch";
        SwitchCompat timeSwitch = rootView.findViewById(R.id.time_switch);
        if (timeSwitch == null && missing == null) missing = "time_switch";
        ImageFilterView dateYellow = rootView.findViewById(R.id.date_yellow);
        if (dateYellow == null && missing == null) missing = "date_yellow";
        ImageFilterView dateGreen = rootView.findViewById(R.id.date_green);
        if (dateGreen == null && missing == null) missing = "date_green";
        ImageFilterView dateBlue = rootView.findViewById(R.id.date_blue);
        if (dateBlue == null && missing == null) missing = "date_blue";
        ImageFilterView dateRed = rootView.findViewById(R.id.date_red);
        if (dateRed == null && missing == null) missing = "date_red";
        ImageFilterView dateWhite = rootView.findViewById(R.id.date_white);
        if (dateWhite == null && missing == null) missing = "date_white";
        ImageFilterView dateOrange = rootView.findViewById(R.id.date_orange);
        if (dateOrange == null && missing == null) missing = "date_orange";
        ImageFilterView dateColor7 = rootView.findViewById(R.id.date_color_7);
        if (dateColor7 == null && missing == null) missing = "date_color_7";
        ImageFilterView dateColor8 = rootView.findViewById(R.id.date_color_8);
        if (dateColor8 == null && missing == null) missing = "date_color_8";
        ImageFilterView dateColor9 = rootView.findViewById(R.id.date_color_9);
        if (dateColor9 == null && missing == null) missing = "date_color_9";
        ImageFilterView dateColor10 = rootView.findViewById(R.id.date_color_10);
        if (dateColor10 == null && missing == null) missing = "date_color_10";
        ImageFilterView dateColor11 = rootView.findViewById(R.id.date_color_11);
        if (dateColor11 == null && missing == null) missing = "date_color_11";
        ImageFilterView timeYellow = rootView.findViewById(R.id.time_yellow);
        if (timeYellow == null && missing == null) missing = "time_yellow";
        ImageFilterView timeGreen = rootView.findViewById(R.id.time_green);
        if (timeGreen == null && missing == null) missing = "time_green";
        ImageFilterView timeBlue = rootView.findViewById(R.id.time_blue);
        if (timeBlue == null && missing == null) missing = "time_blue";
        ImageFilterView timeRed = rootView.findViewById(R.id.time_red);
        if (timeRed == null && missing == null) missing = "time_red";
        ImageFilterView timeWhite = rootView.findViewById(R.id.time_white);
        if (timeWhite == null && missing == null) missing = "time_white";
        ImageFilterView timeOrange = rootView.findViewById(R.id.time_orange);
        if (timeOrange == null && missing == null) missing = "time_orange";
        ImageFilterView timeColor7 = rootView.findViewById(R.id.time_color_7);
        if (timeColor7 == null && missing == null) missing = "time_color_7";
        ImageFilterView timeColor8 = rootView.findViewById(R.id.time_color_8);
        if (timeColor8 == null && missing == null) missing = "time_color_8";
        ImageFilterView timeColor9 = rootView.findViewById(R.id.time_color_9);
        if (timeColor9 == null && missing == null) missing = "time_color_9";
        ImageFilterView timeColor10 = rootView.findViewById(R.id.time_color_10);
        if (timeColor10 == null && missing == null) missing = "time_color_10";
        ImageFilterView timeColor11 = rootView.findViewById(R.id.time_color_11);
        if (timeColor11 == null && missing == null) missing = "time_color_11";
        // One exception covers the whole sheet. Its message carries the plain id name from the
        // strings above, not the package-qualified resource name that the ViewBindings-based
        // bindings report.
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast needs the inflated root to be a LinearLayout; any other root type fails here
        // with a ClassCastException even when all children were found.
        return new TextStyleSheetBinding((LinearLayout) rootView, leftTab, rightTab, optionText, closeButton, dateSwitch, timeSwitch, dateYellow, dateGreen, dateBlue, dateRed, dateWhite, dateOrange, dateColor7, dateColor8, dateColor9, dateColor10, dateColor11, timeYellow, timeGreen, timeBlue, timeRed, timeWhite, timeOrange, timeColor7, timeColor8, timeColor9, timeColor10, timeColor11);
    }

    /**
     * Returns rootView, which is the same object as root.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
