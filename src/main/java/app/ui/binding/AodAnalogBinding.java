/*
 * Holds typed references to every view of the analog always-on display clock layout. inflate
 * creates the layout and passes its root to bind, which resolves twelve child ids in a fixed order
 * and only then calls the constructor. The binding keeps no state beyond these final references,
 * all pointing into the one inflated tree. The ids array and the indexes used in the constructor
 * call must stay in step: inserting an id shifts every later index and makes a cast fail or hand a
 * field the wrong view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Views of the analog always-on display clock (layout aod_analog_clock; AOD clock types 3 and 7, on the AOD
 * screen and in its preview): the two analog clocks, date, battery state (tvIsCharging "Charging"/"Unplugged",
 * tvChargingStatus the percent), the media panel (layoutMusic with title tvMarquee1, artist tvMarquee2 and the
 * previous / play-pause / next buttons). The recovered callers named this binding AlarmFragmentBinding in
 * several packages.
 */
public final class AodAnalogBinding {
    public final ConstraintLayout root;
    public final AnalogClock analogClock;
    public final AnalogClock analogClock2;
    public final TextView tvDate;
    public final TextView tvIsCharging;
    public final ImageView imgDots;
    public final TextView tvChargingStatus;
    public final TextView tvMarquee1;
    public final TextView tvMarquee2;
    public final ImageView imgNext;
    public final ImageView imgPause;
    public final ImageView imgPrevious;
    public final ConstraintLayout layoutMusic;

    /**
     * Public, so a caller can also build the binding from views it found itself, without the null
     * checks bind performs.
     */
    public AodAnalogBinding(ConstraintLayout root, AnalogClock analogClock, AnalogClock analogClock2, TextView tvDate, TextView tvIsCharging, ImageView imgDots, TextView tvChargingStatus, TextView tvMarquee1, TextView tvMarquee2, ImageView imgNext, ImageView imgPause, ImageView imgPrevious, ConstraintLayout layoutMusic) {
        this.root = root;
        this.analogClock = analogClock;
        this.analogClock2 = analogClock2;
        this.tvDate = tvDate;
        this.tvIsCharging = tvIsCharging;
        this.imgDots = imgDots;
        this.tvChargingStatus = tvChargingStatus;
        this.tvMarquee1 = tvMarquee1;
        this.tvMarquee2 = tvMarquee2;
        this.imgNext = imgNext;
        this.imgPause = imgPause;
        this.imgPrevious = imgPrevious;
        this.layoutMusic = layoutMusic;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AodAnalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent only supplying layout params, then attached by hand when
        // attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.aod_analog_clock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AodAnalogBinding bind(View view) {
        // Each id's position here is the index read back in the constructor call below; for
        // example R.id.tvChargingStatus at index 5 comes back as views[5] and is cast to TextView.
        int[] ids = {R.id.analogClock, R.id.analogClock2, R.id.tvDate, R.id.tvIsCharging, R.id.imgDots, R.id.tvChargingStatus, R.id.tvMarquee1, R.id.tvMarquee2, R.id.imgNext, R.id.imgPause, R.id.imgPrevious, R.id.layoutMusic};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // ViewBindings.findChildViewById searches the descendants of view, not view itself, so
            // none of these ids can match the root.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id, so the message names only that one even
                // when later ids are also absent.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root cast requires the layout's top view to be a ConstraintLayout, and each other
        // cast must match the type of the view found at that index.
        return new AodAnalogBinding((ConstraintLayout) view, (AnalogClock) views[0], (AnalogClock) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (ImageView) views[8], (ImageView) views[9], (ImageView) views[10], (ConstraintLayout) views[11]);
    }
}
