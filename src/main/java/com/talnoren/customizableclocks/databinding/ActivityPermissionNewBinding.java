/*
 * Inflates the permission screen's layout and looks up its one required child, the Lottie
 * animation, returning a holder for the root, the animation and the button. inflate builds the
 * view tree and hands it to bind. bind can also wrap a tree inflated elsewhere. The root and
 * permissionButton are the same ConstraintLayout object, because bind casts the root for both.
 */
package com.talnoren.customizableclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoren.customizableclocks.R;

/**
 * Binding of layout acitivity_permission_new: the whole screen is the button that closes it, with
 * the animation showing which switch to turn on.
 */
public final class ActivityPermissionNewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final ConstraintLayout permissionButton;

    public ActivityPermissionNewBinding(ConstraintLayout rootView, LottieAnimationView animationView, ConstraintLayout permissionButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.permissionButton = permissionButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below, so that bind always gets the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.acitivity_permission_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPermissionNewBinding bind(View rootView) {
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
        if (animationView == null) {
            // A layout without R.id.animation_view fails here with that id's resource name, rather
            // than leaving a null field to fail later.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.animation_view)));
        }
        return new ActivityPermissionNewBinding((ConstraintLayout) rootView, animationView, (ConstraintLayout) rootView);
    }
}
