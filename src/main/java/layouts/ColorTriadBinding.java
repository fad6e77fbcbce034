/*
 * Wraps up to five views of a layout root in positional slots plus three aliases, and offers
 * inflate for the favourite card. The public constructor leaves container null; only inflate,
 * through the private constructor, fills it. soundList, tabs and saveButton always point at the
 * second, third and fourth slots, whichever layout was bound.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * The shrinker-merged binding of several four-view layouts (slots in constructor order, the kind
 * not stored), shared by its callers:
 * <ul>
 *   <li>SoundFragment's screen (kind 8): header, sound list (soundList), tabs, save button
 *   (saveButton).</li>
 *   <li>WallpaperAdapter's subfolder row (kind 15): folder icon, image count, folder name, and the
 *   root again as the click target.</li>
 *   <li>WallpaperAdapter's favourite card (inflate, item_favorite_wallpaper): favourite check box
 *   (firstView), image (thirdView) in the card (container).</li>
 * </ul>
 * The views keep their layouts' types; callers cast them.
 */
public final class ColorTriadBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View container;
    public final View soundList;
    public final View tabs;
    public final View saveButton;

    // The kind argument is not stored.
    public ColorTriadBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        // Delegates with container null, so the private constructor is the one place every final
        // field is assigned, each exactly once.
        this(root, firstView, secondView, thirdView, fourthView, null);
    }

    private ColorTriadBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, View container) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.container = container;
        this.soundList = secondView;
        this.tabs = thirdView;
        this.saveButton = fourthView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /** The favourite card (item_favorite_wallpaper). */
    public static ColorTriadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_favorite_wallpaper, parent, false);
        // id is reassigned before each lookup so the exception can name the view that was missing.
        // If favorite_card is found but favorite_check is not, id still holds favorite_check when
        // the throw runs.
        int id = R.id.favorite_card;
        View card = ViewBindings.findChildViewById(view, id);
        if (card != null) {
            id = R.id.favorite_check;
            View check = ViewBindings.findChildViewById(view, id);
            if (check != null) {
                id = R.id.favorite_image;
                View image = ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    // The second and fourth slots are null here, so the soundList and saveButton
                    // aliases are null for this layout, while tabs is the image.
                    return new ColorTriadBinding((ConstraintLayout) view, check, null, image, null, card);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
