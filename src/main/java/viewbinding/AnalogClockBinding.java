/*
 * A plain holder of four views: nothing is looked up or inflated here, so callers must pass views
 * that already sit in root.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One clock of ClockSelectionAdapter (layout 2131558699), built by hand in the adapter: the clock
 * image, a second image and the overlay container shown over the selected clock.
 */
public final class AnalogClockBinding {
    public final ConstraintLayout root;
    public final View analogClock;
    public final View secondImage;
    public final View overlayView;

    // The kind argument is not stored.
    public AnalogClockBinding(ConstraintLayout root, View analogClock, View secondImage, View overlayView, int kind) {
        this.root = root;
        this.analogClock = analogClock;
        this.secondImage = secondImage;
        this.overlayView = overlayView;
    }

    /**
     * Returns the container given to the constructor, the usual view-binding entry point for
     * attaching the row.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
