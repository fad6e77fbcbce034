package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the picture clock screen's customisation sheet: date/time colour swatches (six marked colours and four more each), custom-colour and format buttons, font labels and selectors.
 * Built through inflate or bind, every field is non-null.
 */
public final class CustomizationSheetBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final ImageView loaderFrame;
    public final ImageView clockSection;
    public final TextView dateFormatButton;
    public final ImageView dateCustomColor;
    public final ImageView timeCustomColor;
    public final ImageView closeButton;
    public final ImageFilterView color1;
    public final ImageFilterView color2;
    public final ImageFilterView color3;
    public final ImageFilterView color4;
    public final ImageFilterView color5;
    public final ImageFilterView color6;
    public final ImageFilterView colorI1;
    public final ImageFilterView colorI2;
    public final ImageFilterView colorI3;
    public final ImageFilterView colorI4;
    public final ImageFilterView colorI5;
    public final ImageFilterView colorI6;
    public final ImageFilterView dateOption1;
    public final ImageFilterView dateOption2;
    public final ImageFilterView dateOption3;
    public final ImageFilterView dateOption4;
    public final ImageFilterView timeOption1;
    public final ImageFilterView timeOption2;
    public final ImageFilterView timeOption3;
    public final ImageFilterView timeOption4;
    public final TextView dateFontLabel;
    public final TextView timeFontLabel;
    public final TextView dateFontSelector;
    public final TextView timeFontSelector;

    public CustomizationSheetBinding(LinearLayout rootView, ImageView loaderFrame, ImageView clockSection, TextView dateFormatButton, ImageView dateCustomColor, ImageView timeCustomColor, ImageView closeButton, ImageFilterView color1, ImageFilterView color2, ImageFilterView color3, ImageFilterView color4, ImageFilterView color5, ImageFilterView color6, ImageFilterView colorI1, ImageFilterView colorI2, ImageFilterView colorI3, ImageFilterView colorI4, ImageFilterView colorI5, ImageFilterView colorI6, ImageFilterView dateOption1, ImageFilterView dateOption2, ImageFilterView dateOption3, ImageFilterView dateOption4, ImageFilterView timeOption1, ImageFilterView timeOption2, ImageFilterView timeOption3, ImageFilterView timeOption4, TextView dateFontLabel, TextView timeFontLabel, TextView dateFontSelector, TextView timeFontSelector) {
        this.rootView = rootView;
        this.root = rootView;
        this.loaderFrame = loaderFrame;
        this.clockSection = clockSection;
        this.dateFormatButton = dateFormatButton;
        this.dateCustomColor = dateCustomColor;
        this.timeCustomColor = timeCustomColor;
        this.closeButton = closeButton;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.colorI1 = colorI1;
        this.colorI2 = colorI2;
        this.colorI3 = colorI3;
        this.colorI4 = colorI4;
        this.colorI5 = colorI5;
        this.colorI6 = colorI6;
        this.dateOption1 = dateOption1;
        this.dateOption2 = dateOption2;
        this.dateOption3 = dateOption3;
        this.dateOption4 = dateOption4;
        this.timeOption1 = timeOption1;
        this.timeOption2 = timeOption2;
        this.timeOption3 = timeOption3;
        this.timeOption4 = timeOption4;
        this.dateFontLabel = dateFontLabel;
        this.timeFontLabel = timeFontLabel;
        this.dateFontSelector = dateFontSelector;
        this.timeFontSelector = timeFontSelector;
    }

    public static CustomizationSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomizationSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.picture_customization_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CustomizationSheetBinding bind(View rootView) {
        String missing = null;
        ImageView loaderFrame = rootView.findViewById(R.id.loader_frame);
        if (loaderFrame == null && missing == null) missing = "loader_frame";
        ImageView clockSection = rootView.findViewById(R.id.clock_section);
        if (clockSection == null && missing == null) missing = "clock_section";
        TextView dateFormatButton = rootView.findViewById(R.id.date_format_button);
        if (dateFormatButton == null && missing == null) missing = "date_format_button";
        ImageView dateCustomColor = rootView.findViewById(R.id.date_custom_color);
        if (dateCustomColor == null && missing == null) missing = "date_custom_color";
        ImageView timeCustomColor = rootView.findViewById(R.id.time_custom_color);
        if (timeCustomColor == null && missing == null) missing = "time_custom_color";
        ImageView closeButton = rootView.findViewById(R.id.close_button);
        if (closeButton == null && missing == null) missing = "close_button";
        ImageFilterView color1 = rootView.findViewById(R.id.color_1);
        if (color1 == null && missing == null) missing = "color_1";
        ImageFilterView color2 = rootView.findViewById(R.id.color_2);
        if (color2 == null && missing == null) missing = "color_2";
        ImageFilterView color3 = rootView.findViewById(R.id.color_3);
        if (color3 == null && missing == null) missing = "color_3";
        ImageFilterView color4 = rootView.findViewById(R.id.color_4);
        if (color4 == null && missing == null) missing = "color_4";
        ImageFilterView color5 = rootView.findViewById(R.id.color_5);
        if (color5 == null && missing == null) missing = "color_5";
        ImageFilterView color6 = rootView.findViewById(R.id.color_6);
        if (color6 == null && missing == null) missing = "color_6";
        ImageFilterView colorI1 = rootView.findViewById(R.id.color_i1);
        if (colorI1 == null && missing == null) missing = "color_i1";
        ImageFilterView colorI2 = rootView.findViewById(R.id.color_i2);
        if (colorI2 == null && missing == null) missing = "color_i2";
        ImageFilterView colorI3 = rootView.findViewById(R.id.color_i3);
        if (colorI3 == null && missing == null) missing = "color_i3";
        ImageFilterView colorI4 = rootView.findViewById(R.id.color_i4);
        if (colorI4 == null && missing == null) missing = "color_i4";
        ImageFilterView colorI5 = rootView.findViewById(R.id.color_i5);
        if (colorI5 == null && missing == null) missing = "color_i5";
        ImageFilterView colorI6 = rootView.findViewById(R.id.color_i6);
        if (colorI6 == null && missing == null) missing = "color_i6";
        ImageFilterView dateOption1 = rootView.findViewById(R.id.date_option_1);
        if (dateOption1 == null && missing == null) missing = "date_option_1";
        ImageFilterView dateOption2 = rootView.findViewById(R.id.date_option_2);
        if (dateOption2 == null && missing == null) missing = "date_option_2";
        ImageFilterView dateOption3 = rootView.findViewById(R.id.date_option_3);
        if (dateOption3 == null && missing == null) missing = "date_option_3";
        ImageFilterView dateOption4 = rootView.findViewById(R.id.date_option_4);
        if (dateOption4 == null && missing == null) missing = "date_option_4";
        ImageFilterView timeOption1 = rootView.findViewById(R.id.time_option_1);
        if (timeOption1 == null && missing == null) missing = "time_option_1";
        ImageFilterView timeOption2 = rootView.findViewById(R.id.time_option_2);
        if (timeOption2 == null && missing == null) missing = "time_option_2";
        ImageFilterView timeOption3 = rootView.findViewById(R.id.time_option_3);
        if (timeOption3 == null && missing == null) missing = "time_option_3";
        ImageFilterView timeOption4 = rootView.findViewById(R.id.time_option_4);
        if (timeOption4 == null && missing == null) missing = "time_option_4";
        TextView dateFontLabel = rootView.findViewById(R.id.date_font_label);
        if (dateFontLabel == null && missing == null) missing = "date_font_label";
        TextView timeFontLabel = rootView.findViewById(R.id.time_font_label);
        if (timeFontLabel == null && missing == null) missing = "time_font_label";
        TextView dateFontSelector = rootView.findViewById(R.id.date_font_selector);
        if (dateFontSelector == null && missing == null) missing = "date_font_selector";
        TextView timeFontSelector = rootView.findViewById(R.id.time_font_selector);
        if (timeFontSelector == null && missing == null) missing = "time_font_selector";
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new CustomizationSheetBinding((LinearLayout) rootView, loaderFrame, clockSection, dateFormatButton, dateCustomColor, timeCustomColor, closeButton, color1, color2, color3, color4, color5, color6, colorI1, colorI2, colorI3, colorI4, colorI5, colorI6, dateOption1, dateOption2, dateOption3, dateOption4, timeOption1, timeOption2, timeOption3, timeOption4, dateFontLabel, timeFontLabel, dateFontSelector, timeFontSelector);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
