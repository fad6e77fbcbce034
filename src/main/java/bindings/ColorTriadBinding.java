/*
 * Holds the habit onboarding pager's views with no lookup of its own. The constructor takes typed
 * views but stores them in plain View fields, so users cast back to TextView, LinearLayout,
 * ConstraintLayout or ViewPager2 for type-specific calls. The trailing int is kept as kind, and
 * nothing here reads it.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the habit-alarm onboarding pager (h_parent_onboarding_fragment, HabitAlarmParentOnboardingFragment): the
 * skip text, the dots row, the inner layout and the pager. A shrinker-merged binding: the last constructor argument
 * is its kind. HabitAlarmParentOnboardingFragment looks the views up and builds it.
 */
public final class ColorTriadBinding {
    public final ConstraintLayout rootView;
    public final View skipText;
    public final View dotsContainer;
    public final View main;
    public final View pager;
    public final int kind;

    public ColorTriadBinding(ConstraintLayout rootView, TextView skipText, LinearLayout dotsContainer, ConstraintLayout main,
            ViewPager2 pager, int kind) {
        this.rootView = rootView;
        this.skipText = skipText;
        this.dotsContainer = dotsContainer;
        this.main = main;
        this.pager = pager;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
