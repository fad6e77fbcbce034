/*
 * Inflates or wraps the position sheet and holds its root and two buttons. Each button is stored
 * twice, under two pairs of field names that point at the same objects, so code using either pair
 * sees one shared state.
 */
package app.ui.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.talnoren.customizableclocks.R;

/**
 * The edge clock's position sheet (layout background_picker_sheet): two segment buttons.
 */
public final class BackgroundPickerBinding {
    public final LinearLayout root;
    public final Button backgroundButton;
    public final Button colorButton;
    // The same two segment buttons under the names SegmentToggleClickListener uses.
    public final Button firstButton;
    public final Button secondButton;

    public BackgroundPickerBinding(LinearLayout root, Button backgroundButton, Button colorButton) {
        this.root = root;
        this.backgroundButton = backgroundButton;
        this.colorButton = colorButton;
        // The aliases are set from the same arguments, so firstButton is backgroundButton and
        // secondButton is colorButton for the object's whole life.
        this.firstButton = backgroundButton;
        this.secondButton = colorButton;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static BackgroundPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BackgroundPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so bind always gets the sheet's
        // own root, never the parent.
        View view = inflater.inflate(R.layout.background_picker_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BackgroundPickerBinding bind(View view) {
        return new BackgroundPickerBinding((LinearLayout) view,
                (Button) view.findViewById(R.id.picker_background_button),
                (Button) view.findViewById(R.id.picker_color_button));
    }
}
