/*
 * Inflates or wraps one grid item and keeps its root and thumbnail image in final fields. inflate
 * always passes false for attaching, leaving the view to be attached by its list, and goes through
 * bind. bind checks the image and throws before any object exists if it is absent.
 */
package app.ui.chips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/** One always-on-display style in IconGridAdapter's grid (item_chip): its thumbnail. */
public final class ItemChipBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    public ItemChipBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemChipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_chip, parent, false));
    }

    public static ItemChipBinding bind(View rootView) {
        int id = R.id.chip_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            // The message uses the full resource name from Resources, so it shows the package and
            // resource type as well as the id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemChipBinding((ConstraintLayout) rootView, image);
    }
}
