/*
 * Handles the navigation buttons of the sleep mode onboarding pager in
 * SleepModeParentOnboardingFragment. Id 0 and the default id both forward to the activity's back
 * press dispatcher. Id 1 is the forward button. Below index 2 it passes the next index to the
 * ViewPager2 and then sets the binding's TextView to one of two strings. At index 2 or later it
 * sets the text and calls scheduleAlarmsIfPermitted instead of moving.
 */
package app.alarms.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import activityhost.BackPressHandler;
import activityhost.ComponentActivityHost;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment;

public final class OnboardingNavigationClickListener implements View.OnClickListener {
    // picks which of the merged listeners this instance performs
    public final int $r8$classId;
    public final SleepModeParentOnboardingFragment fragment;

    public OnboardingNavigationClickListener(SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment, int i2) {
        this.$r8$classId = i2;
        this.fragment = sleepModeParentOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                int i2 = SleepModeParentOnboardingFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                ComponentActivityHost activity = this.fragment.getActivity();
                BackPressHandler onBackPressedDispatcher;
                // A detached fragment has no activity, and a null dispatcher is also checked, so
                // either case makes the click a no-op.
                if (activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null) {
                    return;
                }
                // Hands the back action to the host's dispatcher instead of popping navigation
                // directly.
                onBackPressedDispatcher.onBackPressed();
                return;
            case 1:
                int i8 = SleepModeParentOnboardingFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                // Without an activity the forward button does nothing, and the page and text stay
                // as they are.
                if (this.fragment.getActivity() != null) {
                    SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment = this.fragment;
                    android.support.v4.media.b_2 colorPickerBinding = sleepModeParentOnboardingFragment.binding;
                    AppUtilsKt.requireNonNull(colorPickerBinding);
                    // Page indices start at 0, so >= 2 means the third page or later, where the
                    // button finishes the flow instead of moving.
                    if (((ViewPager2) colorPickerBinding.h).getCurrentItem() >= 2) {
                        android.support.v4.media.b_2 colorPickerBinding2 = sleepModeParentOnboardingFragment.binding;
                        AppUtilsKt.requireNonNull(colorPickerBinding2);
                        ((TextView) colorPickerBinding2.d).setText(sleepModeParentOnboardingFragment.getString(2132017533));
                        // This is the same call PermissionResultCallback makes once exact alarm
                        // scheduling is allowed.
                        sleepModeParentOnboardingFragment.scheduleAlarmsIfPermitted();
                        return;
                    }
                    android.support.v4.media.b_2 colorPickerBinding3 = sleepModeParentOnboardingFragment.binding;
                    AppUtilsKt.requireNonNull(colorPickerBinding3);
                    ViewPager2 viewPager = (ViewPager2) colorPickerBinding3.h;
                    android.support.v4.media.b_2 pagerBinding = sleepModeParentOnboardingFragment.binding;
                    AppUtilsKt.requireNonNull(pagerBinding);
                    // Passes the current index plus one, so from index 0 the value sent is 1.
                    viewPager.c(((ViewPager2) pagerBinding.h).getCurrentItem() + 1);
                    SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment2 = this.fragment;
                    android.support.v4.media.b_2 colorPickerBinding4 = sleepModeParentOnboardingFragment2.binding;
                    AppUtilsKt.requireNonNull(colorPickerBinding4);
                    // The index is read again after the call. For example, moving from index 1
                    // makes it 2, so the finishing text is shown, while moving from 0 to 1 shows
                    // the other string.
                    if (((ViewPager2) colorPickerBinding4.h).getCurrentItem() == 2) {
                        android.support.v4.media.b_2 colorPickerBinding5 = sleepModeParentOnboardingFragment2.binding;
                        AppUtilsKt.requireNonNull(colorPickerBinding5);
                        ((TextView) colorPickerBinding5.d).setText(sleepModeParentOnboardingFragment2.getString(2132017533));
                        return;
                    } else {
                        android.support.v4.media.b_2 colorPickerBinding6 = sleepModeParentOnboardingFragment2.binding;
                        AppUtilsKt.requireNonNull(colorPickerBinding6);
                        ((TextView) colorPickerBinding6.d).setText(sleepModeParentOnboardingFragment2.getString(2132017959));
                        return;
                    }
                }
                return;
            default:
                // Behaves the same as id 0.
                int i9 = SleepModeParentOnboardingFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                ComponentActivityHost activity2 = this.fragment.getActivity();
                BackPressHandler onBackPressedDispatcher2;
                if (activity2 == null || (onBackPressedDispatcher2 = activity2.getOnBackPressedDispatcher()) == null) {
                    return;
                }
                onBackPressedDispatcher2.onBackPressed();
                return;
        }
    }
}
