/*
 * Switches the onboarding action button text between the done and continue strings as pages are
 * selected. The page that counts as last is read once in the constructor, from firstPage for mode
 * 1 and from secondPage otherwise. Later changes to those fragment fields are therefore not seen.
 * Both branches of onPageSelected behave the same, so mode matters only for that choice.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.ui.binding.FragmentOnboardingBinding;

import app.util2.AppUtilsKt;

import androidx.viewpager.widget.ViewPager;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.onboarding.OnboardingFragment;

public final class OnboardingPageSelectedListener implements ViewPager.OnPageChangeListener {

    public final OnboardingFragment fragment;
    /**
     * Fixed at construction and compared with each selected page index.
     */
    public final int lastPage;
    public final int mode;

    public OnboardingPageSelectedListener(OnboardingFragment fragment, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.fragment = fragment;
            // Any mode other than 1 takes secondPage. For example, mode 2 with secondPage 3 makes
            // page 3 the done page.
            this.lastPage = fragment.secondPage;
            return;
        }
        this.fragment = fragment;
        this.lastPage = fragment.firstPage;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.mode) {
            case 0:
                // The text is written on every selection, so moving back from the last page
                // restores continue. For example, with lastPage 3, going from page 3 to page 2
                // brings continue back.
                if (i == this.lastPage) {
                    FragmentOnboardingBinding alarmOnboardingBinding = this.fragment.binding;
                    AppUtilsKt.requireNonNull(alarmOnboardingBinding);
                    alarmOnboardingBinding.actionButton.setText(this.fragment.getString(R.string.done));
                    return;
                }
                FragmentOnboardingBinding alarmOnboardingBinding2 = this.fragment.binding;
                AppUtilsKt.requireNonNull(alarmOnboardingBinding2);
                alarmOnboardingBinding2.actionButton.setText(this.fragment.getString(R.string.continue_tet));
                return;
            default:
                if (i == this.lastPage) {
                    FragmentOnboardingBinding alarmOnboardingBinding = this.fragment.binding;
                    AppUtilsKt.requireNonNull(alarmOnboardingBinding);
                    alarmOnboardingBinding.actionButton.setText(this.fragment.getString(R.string.done));
                    return;
                }
                FragmentOnboardingBinding alarmOnboardingBinding3 = this.fragment.binding;
                AppUtilsKt.requireNonNull(alarmOnboardingBinding3);
                alarmOnboardingBinding3.actionButton.setText(this.fragment.getString(R.string.continue_tet));
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
