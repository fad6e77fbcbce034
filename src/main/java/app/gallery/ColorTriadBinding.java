/*
 * Inflates the downloaded-file card without attaching it and resolves the check box, downloaded
 * icon and preview by id, in that order. id is updated before each search, so a missing view stops
 * the lookup and throws with that id's resource name. The root is cast to CardView, so the layout
 * must start with one.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * One downloaded wallpaper file of FileGalleryAdapter (item_downloaded_file): the card, the
 * preview, the downloaded icon and the selection check box.
 */
public final class ColorTriadBinding {
    public final CardView cardRoot;
    public final ImageView imgPreview;
    public final ImageView imgDownload;
    public final CheckBox checkBox2;

    /**
     * The constructor takes its views in a different order from the field declarations: cardRoot,
     * checkBox2, imgDownload, imgPreview.
     */
    public ColorTriadBinding(CardView cardRoot, CheckBox checkBox2, ImageView imgDownload, ImageView imgPreview) {
        this.cardRoot = cardRoot;
        this.checkBox2 = checkBox2;
        this.imgDownload = imgDownload;
        this.imgPreview = imgPreview;
    }

    public CardView getRoot() {
        return cardRoot;
    }

    public static ColorTriadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_downloaded_file, parent, false);
        int id = R.id.file_check;
        CheckBox check = ViewBindings.findChildViewById(view, id);
        if (check != null) {
            id = R.id.file_downloaded;
            ImageView downloaded = ViewBindings.findChildViewById(view, id);
            if (downloaded != null) {
                id = R.id.file_preview;
                ImageView preview = ViewBindings.findChildViewById(view, id);
                if (preview != null) {
                    return new ColorTriadBinding((CardView) view, check, downloaded, preview);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
