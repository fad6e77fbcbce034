/*
 * Inflates a category card without attaching it and looks up the check box, download icon,
 * thumbnail and name by id, in that order, exposing them as plain View fields. id is updated
 * before each search, so a missing view throws with its resource name; a card without a thumbnail
 * fails with category_thumbnail. The root is cast to CardView, so the layout must start with one.
 * The class shares its simple name with app.gallery.ColorTriadBinding, so callers need the package
 * to tell them apart.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * One wallpaper category of WallpaperAdapter2 (item_category_card): the card (root), the check
 * box (firstView) and download icon (secondView) the category list hides, the thumbnail
 * (thirdView) and the category name (fourthView).
 */
public final class ColorTriadBinding {
    public final CardView root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public ColorTriadBinding(CardView root, View firstView, View secondView, View thirdView, View fourthView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public CardView getRoot() {
        return this.root;
    }

    public static ColorTriadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_card, parent, false);
        int id = R.id.category_check;
        View check = ViewBindings.findChildViewById(view, id);
        if (check != null) {
            id = R.id.category_download;
            View download = ViewBindings.findChildViewById(view, id);
            if (download != null) {
                id = R.id.category_thumbnail;
                View thumbnail = ViewBindings.findChildViewById(view, id);
                if (thumbnail != null) {
                    id = R.id.category_name;
                    View name = ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        // The argument order decides which field gets which view: firstView is the
                        // check box and fourthView is the name.
                        return new ColorTriadBinding((CardView) view, check, download, thumbnail, name);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
