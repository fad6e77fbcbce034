/*
 * Exposes the picture-source sheet's camera and gallery rows as fields: inflate builds the sheet
 * and bind looks both rows up by id under its LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talnoren.customizableclocks.R;

/**
 * The picture-source sheet (layout source_sheet): camera and gallery buttons.
 */
public final class SourceSheetBinding {
    public final LinearLayout root;
    public final TextView cameraButton;
    public final TextView galleryButton;

    public SourceSheetBinding(LinearLayout root, TextView cameraButton, TextView galleryButton) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static SourceSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SourceSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the sheet's own root. With
        // attachToParent it is added by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.source_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout; an id missing from the tree leaves its field null.
     */
    public static SourceSheetBinding bind(View view) {
        return new SourceSheetBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.source_sheet_camera),
                (TextView) view.findViewById(R.id.source_sheet_gallery));
    }
}
