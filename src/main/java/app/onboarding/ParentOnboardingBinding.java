/*
 * Abstract holder for the three views of the onboarding bottom row; a subclass passes them in, and
 * each final field is set once.
 */
package app.onboarding;

import android.view.View;

/**
 * The bottom row of the alarm onboarding pager as the page listeners read it (ItemClickHandler shows
 * it once a sound is picked): the row of buttons and its primary (next) and secondary (back) texts.
 * The pager's binding (layouts.BackgroundPickerBinding) is one.
 */
public abstract class ParentOnboardingBinding {
    public final View tvPrimary;
    public final View buttonContainer;
    public final View tvSecondary;

    /**
     * Protected, so only subclasses build it.
     */
    protected ParentOnboardingBinding(View tvPrimary, View buttonContainer, View tvSecondary) {
        this.tvPrimary = tvPrimary;
        this.buttonContainer = buttonContainer;
        this.tvSecondary = tvSecondary;
    }
}
