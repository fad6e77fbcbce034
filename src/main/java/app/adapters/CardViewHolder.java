package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import layouts.ColorTriadBinding;

/**
 * Holds a color-triad binding for a FileGalleryAdapter. The item view is the binding's container,
 * which must be a CardView.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final ColorTriadBinding binding;
    public final FileGalleryAdapter owner;

    public CardViewHolder(FileGalleryAdapter fileGalleryAdapter, ColorTriadBinding colorTriadBinding) {
        super((CardView) colorTriadBinding.container);
        this.owner = fileGalleryAdapter;
        this.binding = colorTriadBinding;
    }
}
