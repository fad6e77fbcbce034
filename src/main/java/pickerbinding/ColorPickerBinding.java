/*
 * Groups the views of one grid item so the adapter looks them up once per item view. getRoot
 * returns the fourth constructor argument; the first is not stored. The kind is stored alongside
 * the views.
 */
package pickerbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one item of the edge-light style grid (layout el_style_item, 2131558709): the card, outlined when
 * selected, and the style icon. JalneTorAdapter looks the views up and builds it.
 */
public final class ColorPickerBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final ImageView icon;
    public final int kind;

    public ColorPickerBinding(ConstraintLayout rootView, MaterialCardView card, ImageView icon, ConstraintLayout root,
            int kind) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
