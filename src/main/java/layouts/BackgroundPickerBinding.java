/*
 * Holds the onboarding screen's views and passes next, packs and back to the
 * ParentOnboardingBinding superclass, so code written against the superclass reaches the same
 * views. Fields are declared as plain View even where the constructor takes TextView, LinearLayout
 * or ViewPager2, so readers cast back before any type-specific call.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the alarm onboarding pager (h_parent_onboarding_fragment_setup, AlarmParentOnboardingFragment): back and
 * next texts, the packs row, the dots row, the inner layout and the pager. A shrinker-merged binding: the
 * constructor's last argument is its kind, and the slots are read under more than one name (the pager also as
 * viewPager, back / next also as the title / subtitle texts the page-change callback shows and hides).
 * AlarmParentOnboardingFragment looks the views up and builds it.
 */
public final class BackgroundPickerBinding extends app.onboarding.ParentOnboardingBinding {
    public final ConstraintLayout rootView;
    public final View backButton;
    public final View nextButton;
    public final View packs;
    public final View dotsContainer;
    public final View main;
    public final View pager;
    public final View viewPager;
    public final View titleView;
    public final View subtitleView;
    public final int kind;

    public BackgroundPickerBinding(ConstraintLayout rootView, TextView backButton, TextView nextButton, LinearLayout packs,
            LinearLayout dotsContainer, ConstraintLayout main, ViewPager2 pager, int kind) {
        // The superclass receives nextButton, packs and backButton in that order, which differs
        // from this constructor's parameter order; keep the order when editing either side.
        super(nextButton, packs, backButton);
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.packs = packs;
        this.dotsContainer = dotsContainer;
        this.main = main;
        this.pager = pager;
        this.viewPager = pager;
        this.titleView = backButton;
        this.subtitleView = nextButton;
        // kind is the only stored value that is not a view; this class itself never reads it.
        this.kind = kind;
    }

    /**
     * Returns rootView, the outer layout, not main, the inner layout passed separately.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
