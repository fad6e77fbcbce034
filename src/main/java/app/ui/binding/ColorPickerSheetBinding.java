/*
 * Binds the colour-picker sheet layout. inflate creates it, bind finds its four children, and the
 * constructor stores each under both a descriptive name and a one-letter name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.colorpicker.CustomAmbil;

/**
 * The colour-picker sheet the clock screens put in their sheet frame (layout color_picker_sheet): a
 * title, a close and a done button and the colour wheel. The one-letter fields are the published
 * binding's names its callers still use: c = close, d = title, e = done, f = colour wheel.
 */
public final class ColorPickerSheetBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView d;
    public final ImageView closeButton;
    public final ImageView c;
    public final ImageView doneButton;
    public final ImageView e;
    public final CustomAmbil colorPicker;
    public final CustomAmbil f;

    /**
     * Each view gets two fields that refer to one object, so title and d, closeButton and c,
     * doneButton and e, and colorPicker and f are interchangeable. A listener set through one name
     * replaces one set through the other.
     */
    public ColorPickerSheetBinding(ConstraintLayout root, TextView title, ImageView closeButton, ImageView doneButton, CustomAmbil colorPicker) {
        this.root = root;
        this.title = title;
        this.d = title;
        this.closeButton = closeButton;
        this.c = closeButton;
        this.doneButton = doneButton;
        this.e = doneButton;
        this.colorPicker = colorPicker;
        this.f = colorPicker;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ColorPickerSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ColorPickerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.color_picker_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * This bind never throws for a missing child: findViewById returns null and that field stays
     * null. A view of the wrong type throws ClassCastException, and the root must be a
     * ConstraintLayout.
     */
    public static ColorPickerSheetBinding bind(View view) {
        return new ColorPickerSheetBinding((ConstraintLayout) view,
                (TextView) view.findViewById(R.id.color_sheet_title),
                (ImageView) view.findViewById(R.id.color_sheet_close),
                (ImageView) view.findViewById(R.id.color_sheet_done),
                (CustomAmbil) view.findViewById(R.id.color_sheet_wheel));
    }
}
