/*
 * One class serves three row layouts by position: firstView, secondView and thirdView hold
 * whatever the caller passes, and the alias fields name the same objects for each row's meaning.
 * Which alias is meaningful depends on the row, and the row kind is not kept.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The shrinker-merged binding of WallpaperAdapter's three-view rows, built by hand in the adapter
 * with its kind: the clock row (firstView the preview image, thirdView its loading animation) and
 * the still-wallpaper row (firstView the pending-download icon, secondView the image, thirdView the
 * downloaded image), and OptionAdapter's interval row (radio button, row, label). The views keep the types of their layouts; callers cast them.
 */
public final class AnalogClockBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    /** The still-wallpaper row's download-pending icon (firstView). */
    public final View pendingView;
    /** The still-wallpaper row's downloaded mark (thirdView). */
    public final View imageView;
    /** OptionAdapter's interval row (kind 12, built through app.picker.BindingViewHolder): its radio button and label. */
    public final View radioButton;
    public final View label;

    // The kind argument is not stored.
    public AnalogClockBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        // pendingView and radioButton both point at firstView, and imageView and label both point
        // at thirdView.
        this.pendingView = firstView;
        this.imageView = thirdView;
        this.radioButton = firstView;
        this.label = thirdView;
    }

    /** The clock row: the clock preview layout (item_clock_preview) of app.ui.binding.AnalogClockBinding. */
    public static AnalogClockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates the preview layout through the app binding and maps its analogClock,
        // imageFilter and lottieLoading views to the first, second and third view, with kind 0.
        app.ui.binding.AnalogClockBinding preview = app.ui.binding.AnalogClockBinding.inflate(inflater, parent);
        return new AnalogClockBinding(preview.root, preview.analogClock, preview.imageFilter, preview.lottieLoading, 0);
    }

    /**
     * Returns the root passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
