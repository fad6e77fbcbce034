/*
 * Gives typed access to the info sheet's two icons. bind requires both to be present, so a binding
 * it returns holds neither as null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of bottom_sheet_info, the digital clock screen's info sheet (showInfoSheet): a close icon
 * and an action icon over the info text.
 */
public final class BottomSheetInfoBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ImageView actionButton;

    /**
     * The constructor is private, so bind is the only way to create an instance.
     */
    private BottomSheetInfoBinding(ConstraintLayout rootView, ImageView closeButton, ImageView actionButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams only; attaching happens below, and attachToParent true
     * requires a non-null parent.
     */
    public static BottomSheetInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetInfoBinding bind(View view) {
        // id always holds the id being searched, so the exception names the lookup that failed. If
        // the close icon is absent, the action icon is never searched and the message names
        // infoCloseButton.
        int id = R.id.infoCloseButton;
        ImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.infoActionButton;
            ImageView actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                // The cast requires the sheet's root to be a ConstraintLayout.
                return new BottomSheetInfoBinding((ConstraintLayout) view, closeButton, actionButton);
            }
        }
        // Control reaches this throw whenever either nested check fails; getResourceName gives the
        // full resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
