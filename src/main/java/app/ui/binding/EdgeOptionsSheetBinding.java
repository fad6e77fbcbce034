/*
 * Binds the edge clock option sheet. inflate loads edge_options_sheet without attaching it and
 * optionally adds it to a parent by hand. bind then finds the three option rows and the close icon
 * by id and stores them with the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.talnoren.customizableclocks.R;

/**
 * The edge clock's option sheet (layout edge_options_sheet): three option rows and a close button.
 */
public final class EdgeOptionsSheetBinding {
    public final LinearLayout root;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final ImageView closeButton;

    public EdgeOptionsSheetBinding(LinearLayout root, LinearLayout firstOption, LinearLayout secondOption, LinearLayout thirdOption, ImageView closeButton) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Uses no parent, so the returned root is detached and gets no layout params from a container.
     */
    public static EdgeOptionsSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EdgeOptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the sheet's own root, the view bind must
        // receive. Attaching goes through addView, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.edge_options_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EdgeOptionsSheetBinding bind(View view) {
        // Casts the root to LinearLayout, so any other root type throws ClassCastException; the
        // children are stored as findViewById returns them.
        return new EdgeOptionsSheetBinding((LinearLayout) view,
                (LinearLayout) view.findViewById(R.id.edge_option_first),
                (LinearLayout) view.findViewById(R.id.edge_option_second),
                (LinearLayout) view.findViewById(R.id.edge_option_third),
                (ImageView) view.findViewById(R.id.edge_option_close));
    }
}
