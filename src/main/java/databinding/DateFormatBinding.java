/*
 * Binds the six choices of the date-format sheet to typed fields, one per format, so callers can
 * attach listeners to them. inflate builds the sheet and attaches it to a parent if asked. bind
 * looks up each text by its id and passes the texts to the constructor in declaration order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talnoren.customizableclocks.R;

/**
 * The date-format choice sheet (layout date_format_sheet): one text per format.
 */
public final class DateFormatBinding {
    public final LinearLayout root;
    public final TextView formatDayDateMonthYear;
    public final TextView formatDayDateMonth;
    public final TextView formatDayDateYear;
    public final TextView formatDayMonthYear;
    public final TextView formatDateYear;
    public final TextView formatMonthYear;

    /**
     * Arguments are positional and all are TextViews, so swapping two of them still compiles and
     * stores one format's text in another format's field.
     */
    public DateFormatBinding(LinearLayout root, TextView formatDayDateMonthYear, TextView formatDayDateMonth, TextView formatDayDateYear, TextView formatDayMonthYear, TextView formatDateYear, TextView formatMonthYear) {
        this.root = root;
        this.formatDayDateMonthYear = formatDayDateMonthYear;
        this.formatDayDateMonth = formatDayDateMonth;
        this.formatDayDateYear = formatDayDateYear;
        this.formatDayMonthYear = formatDayMonthYear;
        this.formatDateYear = formatDateYear;
        this.formatMonthYear = formatMonthYear;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static DateFormatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DateFormatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams of the parent's type
        // without adding it to the parent.
        View view = inflater.inflate(R.layout.date_format_sheet, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DateFormatBinding bind(View view) {
        // No lookup is checked, so an absent id leaves its field null, since casting null
        // succeeds. The root must be a LinearLayout, or the cast throws ClassCastException.
        return new DateFormatBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.format_day_date_month_year),
                (TextView) view.findViewById(R.id.format_day_date_month),
                (TextView) view.findViewById(R.id.format_day_date_year),
                (TextView) view.findViewById(R.id.format_day_month_year),
                (TextView) view.findViewById(R.id.format_date_year),
                (TextView) view.findViewById(R.id.format_month_year));
    }
}
