/*
 * Keeps the onboarding button label in step with the pager whenever a page is selected, swipes
 * included: page 4 shows the done text, and every other position shows the next text.
 */
package app.alarm;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;

import layouts.BackgroundPickerBinding;

public final class OnboardingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final AlarmParentOnboardingFragment fragment;

    public OnboardingPageChangeCallback(AlarmParentOnboardingFragment alarmParentOnboardingFragment) {
        this.fragment = alarmParentOnboardingFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        AlarmParentOnboardingFragment alarmParentOnboardingFragment = this.fragment;
        // Page 4 is also the page OnboardingButtonListener treats as the end, so the two checks
        // must change together.
        if (position == 4) {
            BackgroundPickerBinding binding = alarmParentOnboardingFragment.binding;
            ((TextView) binding.nextButton).setText(alarmParentOnboardingFragment.getString(R.string.done));
            return;
        }
        BackgroundPickerBinding nextBinding = alarmParentOnboardingFragment.binding;
        ((TextView) nextBinding.nextButton).setText(alarmParentOnboardingFragment.getString(R.string.next_str));
    }
}
