/*
 * Holds the views of the quote_sheet layout, whose root is a LinearLayout. bind looks up
 * twenty-one required views and records the name of the first one that is absent. It throws only
 * after all lookups have run; otherwise it hands the views to the constructor in order. The
 * constructor also finds the three style-row labels itself and stores several buttons a second
 * time under other names, so two fields can refer to one view. Click handlers may use either name
 * and reach the same widget.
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
 * Binding of the text clock quote sheet: auto-colour switch, format/style/alignment buttons and quote colour swatches.
 * Built through inflate or bind, every field is non-null.
 */
public final class QuoteSheetBinding {
    /**
     * rootView and root are the same LinearLayout. getRoot returns rootView.
     */
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final SwitchCompat quoteSwitch;
    public final ImageView closeButton;
    /**
     * The three format buttons are also held as boldButton, italicButton and underlineButton, in
     * that order.
     */
    public final ImageView firstFormatButton;
    public final ImageView secondFormatButton;
    public final ImageView thirdFormatButton;
    public final ImageView firstStyleButton;
    public final ImageView secondStyleButton;
    public final ImageView thirdStyleButton;
    /**
     * The alignment buttons are also held as alignleft, aligncenter and alignright, in that order.
     */
    public final ImageView alignLeftButton;
    public final ImageView alignCenterButton;
    public final ImageView alignRightButton;
    /**
     * The ten colour swatches are ImageFilterView. bind requires all of them, from quote_yellow
     * through quote_color_10.
     */
    public final ImageFilterView quoteYellow;
    public final ImageFilterView quoteGreen;
    public final ImageFilterView quoteBlue;
    public final ImageFilterView quoteRed;
    public final ImageFilterView quoteWhite;
    public final ImageFilterView quoteOrange;
    public final ImageFilterView quoteColor7;
    public final ImageFilterView quoteColor8;
    public final ImageFilterView quoteColor9;
    public final ImageFilterView quoteColor10;
    // The style row's labels: TextOptionClickListener writes the picked font, size and font style there.
    public final TextView tvFontName;
    public final TextView tvTextSize;
    public final TextView tvFontStyle;
    // The names QuoteSheetClickListener reads them by: the format and alignment buttons, the font-type
    // label, and the view its popups are placed by.
    public final ImageView boldButton;
    public final ImageView italicButton;
    public final ImageView underlineButton;
    public final ImageView alignleft;
    public final ImageView aligncenter;
    public final ImageView alignright;
    /**
     * Holds the same TextView as tvFontStyle, not tvFontName.
     */
    public final TextView fontNameText;
    /**
     * The same ImageView as firstStyleButton.
     */
    public final View fontAnchor;

    /**
     * Parameters are positional and many share ImageView or ImageFilterView, so bind's order alone
     * decides the mapping. Swapping two swatch arguments would exchange their fields without any
     * compile error.
     */
    public QuoteSheetBinding(LinearLayout rootView, SwitchCompat quoteSwitch, ImageView closeButton, ImageView firstFormatButton, ImageView secondFormatButton, ImageView thirdFormatButton, ImageView firstStyleButton, ImageView secondStyleButton, ImageView thirdStyleButton, ImageView alignLeftButton, ImageView alignCenterButton, ImageView alignRightButton, ImageFilterView quoteYellow, ImageFilterView quoteGreen, ImageFilterView quoteBlue, ImageFilterView quoteRed, ImageFilterView quoteWhite, ImageFilterView quoteOrange, ImageFilterView quoteColor7, ImageFilterView quoteColor8, ImageFilterView quoteColor9, ImageFilterView quoteColor10) {
        this.rootView = rootView;
        this.root = rootView;
        this.quoteSwitch = quoteSwitch;
        this.closeButton = closeButton;
        this.firstFormatButton = firstFormatButton;
        this.secondFormatButton = secondFormatButton;
        this.thirdFormatButton = thirdFormatButton;
        this.firstStyleButton = firstStyleButton;
        this.secondStyleButton = secondStyleButton;
        this.thirdStyleButton = thirdStyleButton;
        this.alignLeftButton = alignLeftButton;
        this.alignCenterButton = alignCenterButton;
        this.alignRightButton = alignRightButton;
        this.quoteYellow = quoteYellow;
        this.quoteGreen = quoteGreen;
        this.quoteBlue = quoteBlue;
        this.quoteRed = quoteRed;
        this.quoteWhite = quoteWhite;
        this.quoteOrange = quoteOrange;
        this.quoteColor7 = quoteColor7;
        this.quoteColor8 = quoteColor8;
        this.quoteColor9 = quoteColor9;
        this.quoteColor10 = quoteColor10;
        // Looked up here from rootView instead of taken as arguments, so they are not among the
        // views bind checks before building the binding.
        this.tvFontName = rootView.findViewById(R.id.tv_font_name);
        this.tvTextSize = rootView.findViewById(R.id.tv_text_size);
        this.tvFontStyle = rootView.findViewById(R.id.tv_font_style);
        // These assignments only give existing views a second name; no new lookup is made.
        this.boldButton = firstFormatButton;
        this.italicButton = secondFormatButton;
        this.underlineButton = thirdFormatButton;
        this.alignleft = alignLeftButton;
        this.aligncenter = alignCenterButton;
        this.alignright = alignRightButton;
        // Set to tvFontStyle, so text written through fontNameText appears in the font-style
        // label.
        this.fontNameText = tvFontStyle;
        this.fontAnchor = firstStyleButton;
    }

    /**
     * Passes a null parent and false, so the root is inflated without layout params from any
     * parent.
     */
    public static QuoteSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuoteSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the sheet's own root. A true
        // attachToParent requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.quote_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static QuoteSheetBinding bind(View rootView) {
        // missing keeps only the first absent name, because the missing == null guard stops later
        // gaps from overwriting it. Every lookup still runs, but if both close_button and
        // quote_red are absent, the message names close_button.
        String missing = null;
        SwitchCompat quoteSwitch = rootView.findViewById(R.id.quote_switch);
        if (quoteSwitch == null && missing == null) missing = "quote_switch";
        ImageView closeButton = rootView.findViewById(R.id.close_button);
        if (closeButton == null && missing == null) missing = "close_button";
        ImageView firstFormatButton = rootView.findViewById(R.id.first_format_button);
        if (firstFormatButton == null && missing == null) missing = "first_format_button";
        ImageView secondFormatButton = rootView.findViewById(R.id.second_format_button);
        if (secondFormatButton == null && missing == null) missing = "second_format_button";
        ImageView thirdFormatButton = rootView.findViewById(R.id.third_format_button);
        if (thirdFormatButton == null && missing == null) missing = "third_format_button";
        ImageView firstStyleButton = rootView.findViewById(R.id.first_style_button);
        if (firstStyleButton == null && missing == null) missing = "first_style_button";
        ImageView secondStyleButton = rootView.findViewById(R.id.second_style_button);
        if (secondStyleButton == null && missing == null) missing = "second_style_button";
        ImageView thirdStyleButton = rootView.findViewById(R.id.third_style_button);
        if (thirdStyleButton == null && missing == null) missing = "third_style_button";
        ImageView alignLeftButton = rootView.findViewById(R.id.align_left_button);
        if (alignLeftButton == null && missing == null) missing = "align_left_button";
        ImageView alignCenterButton = rootView.findViewById(R.id.align_center_button);
        if (alignCenterButton == null && missing == null) missing = "align_center_button";
        ImageView alignRightButton = rootView.findViewById(R.id.align_right_button);
        if (alignRightButton == null && missing == null) missing = "align_right_button";
        ImageFilterView quoteYellow = rootView.findViewById(R.id.quote_yellow);
        if (quoteYellow == null && missing == null) missing = "quote_yellow";
        ImageFilterView quoteGreen = rootView.findViewById(R.id.quote_green);
        if (quoteGreen == null && missing == null) missing = "quote_green";
        ImageFilterView quoteBlue = rootView.findViewById(R.id.quote_blue);
        if (quoteBlue == null && missing == null) missing = "quote_blue";
        ImageFilterView quoteRed = rootView.findViewById(R.id.quote_red);
        if (quoteRed == null && missing == null) missing = "quote_red";
        ImageFilterView quoteWhite = rootView.findViewById(R.id.quote_white);
        if (quoteWhite == null && missing == null) missing = "quote_white";
        ImageFilterView quoteOrange = rootView.findViewById(R.id.quote_orange);
        if (quoteOrange == null && missing == null) missing = "quote_orange";
        ImageFilterView quoteColor7 = rootView.findViewById(R.id.quote_color_7);
        if (quoteColor7 == null && missing == null) missing = "quote_color_7";
        ImageFilterView quoteColor8 = rootView.findViewById(R.id.quote_color_8);
        if (quoteColor8 == null && missing == null) missing = "quote_color_8";
        ImageFilterView quoteColor9 = rootView.findViewById(R.id.quote_color_9);
        if (quoteColor9 == null && missing == null) missing = "quote_color_9";
        ImageFilterView quoteColor10 = rootView.findViewById(R.id.quote_color_10);
        if (quoteColor10 == null && missing == null) missing = "quote_color_10";
        // The check comes after all twenty-one lookups, so a binding is never built with a null
        // required view.
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The root is cast to LinearLayout. A layout whose root has another class throws
        // ClassCastException here, after every required view has been found.
        return new QuoteSheetBinding((LinearLayout) rootView, quoteSwitch, closeButton, firstFormatButton, secondFormatButton, thirdFormatButton, firstStyleButton, secondStyleButton, thirdStyleButton, alignLeftButton, alignCenterButton, alignRightButton, quoteYellow, quoteGreen, quoteBlue, quoteRed, quoteWhite, quoteOrange, quoteColor7, quoteColor8, quoteColor9, quoteColor10);
    }

    /**
     * Returns the same object as the root field.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
