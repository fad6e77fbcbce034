/*
 * Holds typed references to the controls always-on display clock: the date text, the media panel
 * with its title and artist lines, and its three transport buttons. inflate creates the layout and
 * hands the root to bind, which resolves seven ids in order and only then calls the constructor.
 * The ids array and the indexes in the constructor call are paired by position, so reordering one
 * without the other mismatches fields or fails a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Views of the "controls" always-on display clock (layout aod_controls_clock; AOD inflate kind 3, preview kind 4): the date, the media panel (layoutMusic: title tvMarquee1, artist tvMarquee2) and its next / play-pause / previous buttons (the click listeners' kinds 0, 1, 2).
 */
public final class AodControlsBinding {
    public final ConstraintLayout root;
    public final ImageView imgNext;
    public final ImageView imgPause;
    public final ImageView imgPrevious;
    public final TextView tvMarquee1;
    public final TextView tvMarquee2;
    public final TextView tvDate;
    public final ConstraintLayout layoutMusic;

    public AodControlsBinding(ConstraintLayout root, ImageView imgNext, ImageView imgPause, ImageView imgPrevious, TextView tvMarquee1, TextView tvMarquee2, TextView tvDate, ConstraintLayout layoutMusic) {
        this.root = root;
        this.imgNext = imgNext;
        this.imgPause = imgPause;
        this.imgPrevious = imgPrevious;
        this.tvMarquee1 = tvMarquee1;
        this.tvMarquee2 = tvMarquee2;
        this.tvDate = tvDate;
        this.layoutMusic = layoutMusic;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AodControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params, then attached by hand when
        // attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.aod_controls_clock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AodControlsBinding bind(View view) {
        // Order and types here match AodPauseBinding's bind exactly; for example index 6,
        // layoutMusic, comes back as views[6] and is cast to ConstraintLayout.
        int[] ids = {R.id.imgNext, R.id.imgPause, R.id.imgPrevious, R.id.tvMarquee1, R.id.tvMarquee2, R.id.tvDate, R.id.layoutMusic};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below view, not view itself, so the root's own id cannot
            // satisfy any entry.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The first missing id ends the loop and is the only one named, by its resource
                // name.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root cast requires the layout's top view to be a ConstraintLayout.
        return new AodControlsBinding((ConstraintLayout) view, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (ConstraintLayout) views[6]);
    }
}
