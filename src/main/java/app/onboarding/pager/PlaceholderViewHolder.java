/*
 * A RecyclerView view holder that adds nothing to its base and exposes a static view type constant
 * equal to 0.
 */
package app.onboarding.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final int EMPTY_VIEW_TYPE;

    static {
        EMPTY_VIEW_TYPE = 0;
    }

    public PlaceholderViewHolder(View view) {
        super(view);
    }

}
