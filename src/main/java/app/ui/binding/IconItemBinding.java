/*
 * Inflates or wraps one preview tile and checks that its icon child exists, then produces an
 * immutable holder of the tile root, the icon and a fixed variant number. inflate creates the tile
 * unattached and hands it to bind, which does the lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of one widget preview tile (layout item_widget_preview) in the widgets screen's grid.
 * kind is the merged binding's variant number the holder switches on (26 for this tile).
 */
public final class IconItemBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final int kind;

    public IconItemBinding(ConstraintLayout root, ImageView icon, int kind) {
        this.root = root;
        this.icon = icon;
        this.kind = kind;
    }

    public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Because attachToRoot is false, the parent only supplies layout parameters and the tile
        // is not added to it here.
        return bind(inflater.inflate(R.layout.item_widget_preview, parent, false));
    }

    public static IconItemBinding bind(View view) {
        ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
        if (icon == null) {
            // A missing icon fails at once, with the icon's resource name in the message, rather
            // than returning a half-filled binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        return new IconItemBinding((ConstraintLayout) view, icon, 26);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
