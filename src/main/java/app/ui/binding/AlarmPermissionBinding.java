/*
 * Plain holder for the permission dialog's views, filled once through the constructor. It does no
 * inflation or lookup of its own, so each field is exactly the reference the caller passed, null
 * included, and the final fields fix that set for the object's lifetime.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_alarm_permission (AlarmPermissionActivity): the dimmed root (also the tap-outside target), the
 * card with title, message, animation and two buttons. AlarmPermissionActivity looks the views up and builds it.
 */
public final class AlarmPermissionBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView messageText;
    public final LinearLayout buttonContainer;
    public final LottieAnimationView animationView;
    /**
     * A second ConstraintLayout, separate as a field from rootView; getRoot returns rootView, not
     * this one.
     */
    public final ConstraintLayout backgroundLayout;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public AlarmPermissionBinding(ConstraintLayout rootView, TextView titleText, TextView messageText,
            LinearLayout buttonContainer, LottieAnimationView animationView, ConstraintLayout backgroundLayout,
            TextView primaryButton, TextView secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonContainer = buttonContainer;
        this.animationView = animationView;
        this.backgroundLayout = backgroundLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Returns the outer layout passed as rootView.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
