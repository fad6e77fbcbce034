/*
 * Groups the views of one background-picker list item so the adapter can update them by field. It
 * has no inflate or bind, so the caller looks every view up and passes it in. The constructor only
 * stores references and checks none of them, so a null argument leaves that field null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * One background choice of the background picker list (BackgroundImagesAdapter2, layout
 * 2131558479): the selection overlay and tick, the card, its label and the preview image; the
 * root is also the click target (container). The adapter looks the views up and builds it.
 */
public final class BackgroundPickerBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so only View methods such as visibility are available on it without a
     * cast.
     */
    public final View overlay;
    public final MaterialCardView cardView;
    public final TextView label;
    public final ImageFilterView preview;
    /**
     * Stored separately from rootView; whether both name the same view depends only on what the
     * caller passes.
     */
    public final ConstraintLayout container;
    public final ImageView selectedIcon;

    // The variant argument is not stored.
    public BackgroundPickerBinding(ConstraintLayout rootView, View overlay, MaterialCardView cardView, TextView label,
            ImageFilterView preview, ConstraintLayout container, ImageView selectedIcon, int variant) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.cardView = cardView;
        this.label = label;
        this.preview = preview;
        this.container = container;
        this.selectedIcon = selectedIcon;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
