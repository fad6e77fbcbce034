/*
 * Routes ViewPager2 page events to one target, chosen by the integer kind set at construction.
 * Kind 1 fans each event out to a list of callbacks, and kind 0 asks a PrimaryFragmentUpdater to
 * refresh the resumed fragment. Kind 5 forwards scroll offsets to a dots indicator, and kinds 2 to
 * 4 restyle an onboarding fragment's dots and texts when a page is selected. An event whose method
 * has no case for the kind is ignored. The target is cast inside each case, so its class must
 * match the kind.
 */
package app.onboarding.pager;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.support.v4.media.SleepParentOnboardingBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dotsindicator.DotsPageChangeListener;
import app.util2.AppUtils;

import layouts.BackgroundPickerBinding;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.onboarding.habitalarm.HabitAlarmParentOnboardingFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

// kind selects the target: 0 primary fragment updater, 1 list of callbacks,
// 2-4 onboarding fragments, 5 dots listener
public final class PageChangeDispatcher extends OnPageChangeCallback {
    /**
     * Fixed at construction; it picks the switch case in every callback method.
     */
    public final int kind;
    /**
     * Holds either a callback list or a single object; its runtime class must fit kind, or the
     * cast in the matching case throws ClassCastException.
     */
    public final Object target;


    /**
     * Builds a fan-out dispatcher whose list starts empty, so events reach nothing until callbacks
     * are added to target.
     */
    public PageChangeDispatcher() {
        this.kind = 1;
        this.target = new ArrayList(3);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Only kinds 0 and 1 react to scroll state changes.
        switch (this.kind) {
            case 0:
                PrimaryFragmentUpdater updater = (PrimaryFragmentUpdater) this.target;
                // The state value is not passed on, because updatePrimaryFragment reads the
                // pager's scroll state itself and acts only when it is idle; false skips the
                // update if the current page was already handled.
                updater.updatePrimaryFragment(false);
                break;
            case 1:
                // A callback that adds or removes callbacks changes the live list mid-iteration,
                // so the iterator's ConcurrentModificationException is rewrapped with a clearer
                // message.
                try {
                    for (OnPageChangeCallback callback : (List<OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }
                break;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Kind 0 ignores scrolling; only the fan-out list and the dots indicator get continuous
        // offsets.
        switch (this.kind) {
            case 1:
                try {
                    for (OnPageChangeCallback callback : (List<OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }
                break;
            // The dots listener takes the offset first and the position second, the reverse of
            // this callback's order.
            case 5:
                ((DotsPageChangeListener) this.target).onPageScrolled(positionOffset, position);
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                PrimaryFragmentUpdater updater = (PrimaryFragmentUpdater) this.target;
                // Selecting a page refreshes the resumed fragment, subject to the same idle and
                // repeat checks as above.
                updater.updatePrimaryFragment(false);
                break;
            case 1:
                try {
                    for (OnPageChangeCallback callback : (List<OnPageChangeCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            e);
                }
                break;
            case 2:
                HabitAlarmParentOnboardingFragment fragment = (HabitAlarmParentOnboardingFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                // Skipped while the fragment has no activity, since the drawables are loaded
                // through it as a context.
                if (activity != null) {
                    // dotCount bounds the loop, so dots must hold at least that many views or the
                    // indexing throws.
                    int size = fragment.dotCount;
                    for (int i = 0; i < size; i++) {
                        // The selected dot gets one drawable and every other dot gets another; for
                        // example, with 3 dots and position 1, dots 0 and 2 get the second and dot
                        // 1 the first.
                        int drawable = (i == position) ? 2131234278 : 2131234279;
                        ImageView[] imageViewArr = fragment.dots;
                        // A null dots array is reported by name, and the throw null makes sure the
                        // loop never goes on with a null array.
                        if (imageViewArr == null) {
                            AppUtils.throwUninitialized("dots");
                            throw null;
                        }
                        Drawable d = ContextCompat.getDrawable(activity, drawable);

                        imageViewArr[i].setImageDrawable(d);
                    }
                }
                break;
            case 3:
                AlarmParentOnboardingFragment fragmentc = (AlarmParentOnboardingFragment) this.target;
                FragmentActivity activityc = fragmentc.getActivity();
                // Same dot handling as kind 2 but with this fragment's own pair of drawables,
                // followed by text changes that depend on the page.
                if (activityc != null) {
                    int size = fragmentc.dotCount;
                    for (int i = 0; i < size; i++) {
                        int drawable = (i == position) ? 2131234129 : 2131234130;
                        ImageView[] imageViewArr = fragmentc.dots;
                        if (imageViewArr == null) {
                            AppUtils.throwUninitialized("dots");
                            throw null;
                        }
                        Drawable d = ContextCompat.getDrawable(activityc, drawable);

                        imageViewArr[i].setImageDrawable(d);
                    }

                    // Pages 0 to 4 each log their own event name; a position above 4 logs nothing
                    // and shows both title and subtitle.
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                if (position != 3) {
                                    if (position != 4) {
                                        BackgroundPickerBinding binding = fragmentc.binding;
                                        AppUtils.requireNonNull(binding);
                                        ((TextView)binding.titleView).setVisibility(0);
                                        BackgroundPickerBinding binding1 = fragmentc.binding;
                                        AppUtils.requireNonNull(binding1);
                                        ((TextView)binding1.subtitleView).setVisibility(0);
                                    } else {
                                        // Page 4 hides the title and keeps the subtitle, like page
                                        // 0.
                                        fragmentc.logEvent("fifth_feature_screen_alarm");

                                        BackgroundPickerBinding binding = fragmentc.binding;
                                        AppUtils.requireNonNull(binding);
                                        ((TextView)binding.titleView).setVisibility(8);
                                        BackgroundPickerBinding binding1 = fragmentc.binding;
                                        AppUtils.requireNonNull(binding1);
                                        ((TextView)binding1.subtitleView).setVisibility(0);
                                    }
                                } else {
                                    // Page 3 always shows both texts.
                                    fragmentc.logEvent("fourth_feature_screen_alarm");


                                    BackgroundPickerBinding binding = fragmentc.binding;
                                    AppUtils.requireNonNull(binding);
                                    ((TextView)binding.titleView).setVisibility(0);
                                    BackgroundPickerBinding binding1 = fragmentc.binding;
                                    AppUtils.requireNonNull(binding1);
                                    ((TextView)binding1.subtitleView).setVisibility(0);
                                }
                            } else {
                                // On page 2 both texts appear only when isSetupComplete is true;
                                // otherwise both are gone.
                                fragmentc.logEvent("third_feature_screen_alarm");



                                BackgroundPickerBinding binding = fragmentc.binding;
                                AppUtils.requireNonNull(binding);
                                ((TextView)binding.titleView).setVisibility((fragmentc.isSetupComplete) ? 0 : 8);
                                BackgroundPickerBinding binding1 = fragmentc.binding;
                                AppUtils.requireNonNull(binding1);
                                ((TextView)binding1.subtitleView).setVisibility((fragmentc.isSetupComplete) ? 0 : 8);
                            }
                        } else {
                            // On page 1 both texts follow pendingScroll: visible when it is true,
                            // gone otherwise.
                            fragmentc.logEvent("second_feature_screen_alarm");

                            BackgroundPickerBinding binding = fragmentc.binding;
                            AppUtils.requireNonNull(binding);
                            ((TextView)binding.titleView).setVisibility((fragmentc.pendingScroll) ? 0 : 8);
                            BackgroundPickerBinding binding1 = fragmentc.binding;
                            AppUtils.requireNonNull(binding1);
                            ((TextView)binding1.subtitleView).setVisibility((fragmentc.pendingScroll) ? 0 : 8);
                        }
                    } else {
                        // Page 0 hides the title but shows the subtitle.
                        fragmentc.logEvent("first_feature_screen_alarm");

                        BackgroundPickerBinding binding = fragmentc.binding;
                        AppUtils.requireNonNull(binding);
                        ((TextView)binding.titleView).setVisibility(8);
                        BackgroundPickerBinding binding1 = fragmentc.binding;
                        AppUtils.requireNonNull(binding1);
                        ((TextView)binding1.subtitleView).setVisibility(0);
                    }
                }
                break;
            case 4:
                SleepModeParentOnboardingFragment fragmentd = (SleepModeParentOnboardingFragment) this.target;
                // Unlike kinds 2 and 3, this kind draws no dots; it only swaps the description
                // text and the title's visibility per page.
                if (fragmentd.getActivity() != null) {
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                // Pages after 2 show both texts and keep whatever text the description last
                                // received.
                                SleepParentOnboardingBinding binding = fragmentd.binding;
                                AppUtils.requireNonNull(binding);
                                binding.tvTitle.setVisibility(0);
                                SleepParentOnboardingBinding binding1 = fragmentd.binding;
                                AppUtils.requireNonNull(binding1);
                                binding1.tvDescription.setVisibility(0);
                            } else {
                                // Page 2 hides the title and shows the do-not-disturb settings
                                // text.
                                fragmentd.logEvent("dnd_screen");



                                SleepParentOnboardingBinding binding = fragmentd.binding;
                                AppUtils.requireNonNull(binding);
                                binding.tvTitle.setVisibility(8);
                                SleepParentOnboardingBinding binding1 = fragmentd.binding;
                                AppUtils.requireNonNull(binding1);
                                binding1.tvDescription.setText(fragmentd.getString(R.string.dnd_settings_m));
                                SleepParentOnboardingBinding binding2 = fragmentd.binding;
                                AppUtils.requireNonNull(binding2);
                                binding2.tvDescription.setVisibility(0);
                            }
                        } else {
                            // Page 1 shows the title together with the tracking text.
                            fragmentd.logEvent("sleep_onboarding2");


                            SleepParentOnboardingBinding binding = fragmentd.binding;
                            AppUtils.requireNonNull(binding);
                            binding.tvTitle.setVisibility(0);
                            SleepParentOnboardingBinding binding1 = fragmentd.binding;
                            AppUtils.requireNonNull(binding1);
                            binding1.tvDescription.setText(fragmentd.getString(R.string.sleep_screen_track_o));
                            SleepParentOnboardingBinding binding2 = fragmentd.binding;
                            AppUtils.requireNonNull(binding2);
                            binding2.tvDescription.setVisibility(0);
                        }
                    } else {
                        // Page 0 hides the title and shows the bedtime text.
                        fragmentd.logEvent("sleep_onboarding1");


                        SleepParentOnboardingBinding binding = fragmentd.binding;
                        AppUtils.requireNonNull(binding);
                        binding.tvTitle.setVisibility(8);
                        // Here visibility is set before the text, the reverse of pages 1 and 2;
                        // either way the description ends visible with the new text.
                        binding.tvDescription.setVisibility(0);
                        binding.tvDescription.setText(fragmentd.getString(R.string.sleep_screen_bed_time_p));
                    }
                }
                break;
        }
    }

    /**
     * Nothing checks that object fits kind; a mismatch shows up only as a ClassCastException at
     * the first event the kind handles.
     */
    public PageChangeDispatcher(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

}
