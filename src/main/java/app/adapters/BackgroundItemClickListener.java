/*
 * Handles a tap on a background row by recording the choice on the adapter. It then redraws every
 * row with notifyDataSetChanged rather than only the tapped one.
 */
package app.adapters;

import android.view.View;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

/**
 * Row taps of BackgroundImagesAdapter. Kind 1 (gallery grid): the tapped path becomes the marked
 * one (the adapter's tag, which the gallery's apply button reads). Kind 6 (background list): the
 * tapped background becomes the selected item and goes to the adapter's selection listener.
 */
public final class BackgroundItemClickListener implements View.OnClickListener {
    public final BackgroundImagesAdapter adapter;
    /**
     * This is a String path for kind 1 and a BackgroundImageData for any other kind; an item of
     * the other type fails the cast in onClick.
     */
    public final Object item;
    public final int position;
    public final int kind;

    public BackgroundItemClickListener(BackgroundImagesAdapter adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BackgroundImagesAdapter adapter = this.adapter;
        // Only kind 1 returns early. Every other kind, not only 6, takes the BackgroundImageData
        // path.
        if (kind == 1) {
            adapter.tag = (String) item;
            adapter.notifyDataSetChanged();
            return;
        }
        BackgroundImageData data = (BackgroundImageData) item;
        adapter.selectedItem = data;
        adapter.notifyDataSetChanged();
        // The listener is optional: with none set, the selection is still recorded and the rows
        // redrawn.
        if (adapter.selectionListener != null) {
            adapter.selectionListener.invoke(data);
        }
    }
}
