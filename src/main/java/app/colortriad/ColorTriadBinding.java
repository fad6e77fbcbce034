/*
 * Holds the views of one wallpaper card so the adapter reaches them by field rather than by
 * lookup. inflate finds the check box and then the image, and throws naming the first id it could
 * not find.
 */
package app.colortriad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * One wallpaper of WallpaperListAdapter (item_wallpaper_card): the card, the image and the
 * favourite check box.
 */
public final class ColorTriadBinding {
    public final CardView card;
    public final ImageView image;
    public final CheckBox checkBox;
    /** The favourite check box under the name the favourite-state callbacks use (UiCallbackAdapter kinds 5/6). */
    public final CheckBox favoriteCheckBox;

    public ColorTriadBinding(CardView card, CheckBox checkBox, ImageView image) {
        this.card = card;
        this.checkBox = checkBox;
        // Both fields hold the same CheckBox, so anything set through one name is seen through the
        // other.
        this.favoriteCheckBox = checkBox;
        this.image = image;
    }

    public CardView getRoot() {
        return card;
    }

    public static ColorTriadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and adding the card to a
        // parent is left to the caller.
        View view = inflater.inflate(R.layout.item_wallpaper_card, parent, false);
        // id is reassigned before each lookup, so the exception names exactly the view that was
        // missing.
        int id = R.id.wallpaper_card_check;
        CheckBox check = ViewBindings.findChildViewById(view, id);
        if (check != null) {
            id = R.id.wallpaper_card_image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                // The cast requires the layout's root to be a CardView and throws
                // ClassCastException otherwise.
                return new ColorTriadBinding((CardView) view, check, image);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
