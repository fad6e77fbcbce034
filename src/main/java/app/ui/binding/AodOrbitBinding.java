/*
 * Holds typed references to the orbit always-on display clock: the custom orbit clock view, the
 * notification icon list, the overflow label, and the battery icon and text. inflate builds the
 * layout and passes its root to bind, which resolves five ids in order and constructs the binding
 * only when all are found. Each id's position in the array is the index the constructor call
 * reads, so the two must change together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.AOD.OrbitalClockView.ElectronOrbitClockView;

/**
 * Views of the orbit always-on display clock (layout aod_orbit_clock; the AOD screen's inflate kind 4 and the
 * preview's kind 1): the ElectronOrbitClockView (the merged binding's field d), the notification icons (f), the
 * "+n" overflow label (i) and the battery icon and percent.
 */
public final class AodOrbitBinding {
    public final ConstraintLayout root;
    public final ElectronOrbitClockView orbitClock;
    public final RecyclerView rvNotifications;
    public final TextView tvMoreNotifications;
    public final ImageView ivBattery;
    public final TextView tvBattery;

    /**
     * Public, so callers may also build it from views found elsewhere, without the null checks
     * bind performs.
     */
    public AodOrbitBinding(ConstraintLayout root, ElectronOrbitClockView orbitClock, RecyclerView rvNotifications, TextView tvMoreNotifications, ImageView ivBattery, TextView tvBattery) {
        this.root = root;
        this.orbitClock = orbitClock;
        this.rvNotifications = rvNotifications;
        this.tvMoreNotifications = tvMoreNotifications;
        this.ivBattery = ivBattery;
        this.tvBattery = tvBattery;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AodOrbitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params, then added when attachToParent
        // is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.aod_orbit_clock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AodOrbitBinding bind(View view) {
        // For example, R.id.tvMoreNotifications at index 2 comes back as views[2] and is cast to
        // TextView for tvMoreNotifications.
        int[] ids = {R.id.orbitClock, R.id.rvNotifications, R.id.tvMoreNotifications, R.id.ivBattery, R.id.tvBattery};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below view, not view itself, so none of these ids may be
            // the root's own id.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The first missing id stops the loop, and only it is named in the message.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The first cast requires the orbitClock id to sit on an ElectronOrbitClockView in the
        // layout, and the root must be a ConstraintLayout.
        return new AodOrbitBinding((ConstraintLayout) view, (ElectronOrbitClockView) views[0], (RecyclerView) views[1], (TextView) views[2], (ImageView) views[3], (TextView) views[4]);
    }
}
