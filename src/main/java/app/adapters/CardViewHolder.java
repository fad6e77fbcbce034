package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ColorTriadBinding;

/**
 * Holds a downloaded-file card for a FileGalleryAdapter. The item view is the binding's card.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final ColorTriadBinding binding;
    public final FileGalleryAdapter owner;

    public CardViewHolder(FileGalleryAdapter fileGalleryAdapter, ColorTriadBinding colorTriadBinding) {
        super(colorTriadBinding.cardRoot);
        this.owner = fileGalleryAdapter;
        this.binding = colorTriadBinding;
    }
}
