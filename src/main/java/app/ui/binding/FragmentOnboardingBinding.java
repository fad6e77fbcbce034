/*
 * Plain holder of the onboarding screen's views, passed in already found; it does no lookup and no
 * null check.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of fragment_onboarding (OnboardingFragment): the pager, its dots row, the action button, the underlined skip
 * label and the frame around the page content. OnboardingFragment looks the views up and builds it.
 */
public final class FragmentOnboardingBinding {
    /**
     * Returned by getRoot. frameLayout2 is a second ConstraintLayout, distinct from this root, and
     * the two may not be swapped in the constructor since both have the same type.
     */
    public final ConstraintLayout rootView;
    public final TextView actionButton;
    public final LinearLayout dotsContainer;
    public final ConstraintLayout frameLayout2;
    public final ViewPager pager;
    public final TextView skipText;

    public FragmentOnboardingBinding(ConstraintLayout rootView, TextView actionButton, LinearLayout dotsContainer,
            ConstraintLayout frameLayout2, ViewPager pager, TextView skipText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.dotsContainer = dotsContainer;
        this.frameLayout2 = frameLayout2;
        this.pager = pager;
        this.skipText = skipText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
