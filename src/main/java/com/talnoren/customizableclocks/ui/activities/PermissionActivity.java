/*
 * Shows a full-screen permission prompt. onCreate inflates the layout, builds the binding, and
 * makes the system bars transparent. It then picks a Lottie animation from the perType extra
 * before attaching the button's click listener. getBinding is the accessor for the binding and
 * fails if called before onCreate has set it.
 */
package com.talnoren.customizableclocks.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.nativeAds.a_2;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.databinding.ActivityPermissionNewBinding;

import app.util2.AppUtils;

public final class PermissionActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityPermissionNewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.acitivity_permission_new, null, false);
        // animation_view is the only child checked; if it is absent, the exception below names it.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
        if (lottieAnimationView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The root ConstraintLayout fills two of the binding's three slots.
            this.binding = new ActivityPermissionNewBinding(constraintLayout, lottieAnimationView, constraintLayout);
            setContentView(getBinding().getRoot());
            Window window = getWindow();
            // Color value 0 is fully transparent, letting content show behind both system bars.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            // A missing extra defaults to 11. Cases 11 and 12 share the first animation and 13
            // uses the third; any other value sets no animation here.
            switch (getIntent().getIntExtra("perType", 11)) {
                case 11:
                    getBinding().animationView.setAnimation(R.raw.lottie_animation_one);
                    break;
                case 12:
                    getBinding().animationView.setAnimation(R.raw.lottie_animation_one);
                    break;
                case 13:
                    getBinding().animationView.setAnimation(R.raw.lottie_animation_three);
                    break;
            }
            getBinding().permissionButton.setOnClickListener(new a_2(this, 17));
            return;
        }
        String resourceName = view.getResources().getResourceName(R.id.animation_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Throws through throwUninitialized when binding is still null, such as before onCreate has
     * run or when its view lookup failed.
     */
    public final ActivityPermissionNewBinding getBinding() {
        ActivityPermissionNewBinding backgroundItemBinding = this.binding;
        if (backgroundItemBinding != null) {
            return backgroundItemBinding;
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }
}
