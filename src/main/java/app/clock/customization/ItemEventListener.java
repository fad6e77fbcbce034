package app.clock.customization;

import android.view.View;

import callbacks.ItemCallback;

/**
 * Both callbacks do nothing, and the position passed in is not kept.
 */
public final class ItemEventListener extends ItemCallback {
    public ItemEventListener(int position) {
    }

    @Override
    public final void onItemSelected(int position, View view) {
    }

    @Override
    public final void onItemClicked(View view) {
    }
}
