/*
 * Groups the views of the apply-wallpaper screen so the fragment can reach them as fields. It has
 * no inflate or bind, so the caller must find every view and pass it in. The constructor alone
 * sets every field, and nothing checks the arguments for null.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of fragment_apply_wallpaper (ApplyWallpaperFragment, 2131558622): the native-ad card, the
 * done animation, heading, description and the warning line, which is also the screen's action
 * (back to home). ApplyWallpaperFragment looks the views up and builds it.
 */
public final class ApplyWallpaperBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested binding rather than a view, so the card's own children are reached through it.
     */
    public final ShimmerCardBinding backgroundCard;
    public final LottieAnimationView lottieIcon;
    public final TextView tvDesc;
    public final TextView tvHead;
    public final TextView tvWarning;
    public final TextView actionButton;

    // The variant argument is not stored.
    public ApplyWallpaperBinding(ConstraintLayout rootView, ShimmerCardBinding backgroundCard,
            LottieAnimationView lottieIcon, TextView tvDesc, TextView tvHead, TextView tvWarning, int variant) {
        this.rootView = rootView;
        this.backgroundCard = backgroundCard;
        this.lottieIcon = lottieIcon;
        this.tvDesc = tvDesc;
        this.tvHead = tvHead;
        this.tvWarning = tvWarning;
        // actionButton is the same TextView object as tvWarning, so a listener or text change
        // through either name affects one view.
        this.actionButton = tvWarning;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
