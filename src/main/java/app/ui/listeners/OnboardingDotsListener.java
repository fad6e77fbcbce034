/*
 * Updates the onboarding page indicator and the skip text, dots container and action button
 * whenever the pager settles on a page. It reads and writes the fragment's fields directly: dots,
 * dotCount, binding, started and the page limits. Mode 0 uses the stored dotCount and secondPage,
 * shows a full-screen page 1 and logs its first display. Any other mode refreshes dotCount from
 * the adapter first, limits the highlight by firstPage and only hides the skip text on page 1.
 * Scroll callbacks do nothing.
 */
package app.ui.listeners;

import androidx.core.content.ContextCompat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.FragmentOnboardingBinding;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.onboarding.OnboardingFragment;

public final class OnboardingDotsListener implements ViewPager.OnPageChangeListener {

    /**
     * Shared state holder: this listener keeps no page data of its own.
     */
    public final OnboardingFragment fragment;
    /**
     * 0 selects the branch with the logged full-screen page 1, and any other value selects the
     * adapter-driven branch.
     */
    public final int mode;

    public OnboardingDotsListener(OnboardingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Required by the interface. Scroll progress is ignored, and only a settled selection updates
     * the screen.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.mode) {
            case 0:
                OnboardingFragment onboardingFragment = this.fragment;
                FragmentActivity activity = onboardingFragment.getActivity();
                // Drawables need an attached activity, so when the fragment is detached the whole
                // update is skipped and the previous dots and visibility stay as they were.
                if (activity != null) {
                    int size = onboardingFragment.dotCount;
                    // Every dot is reset to non-selected first, so at most one stays highlighted
                    // after the step below. The dots array must hold at least dotCount entries.
                    for (int i2 = 0; i2 < size; i2++) {
                        ImageView[] imageViewArr = onboardingFragment.dots;
                        if (imageViewArr != null) {
                            imageViewArr[i2].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.item_non_selected));
                        } else {
                            // If dots was never assigned, throwUninitialized reports it. Should
                            // that call return, throw null raises a NullPointerException, so the
                            // loop never goes on with a null array.
                            AppUtilsKt.throwUninitialized("dots");
                            throw null;
                        }
                    }
                    // Pages past secondPage get no highlight: with secondPage 2 and i 3, every dot
                    // stays non-selected. Within the limit, i must also be a valid index into
                    // dots.
                    if (i <= onboardingFragment.secondPage) {
                        ImageView[] imageViewArr2 = onboardingFragment.dots;
                        if (imageViewArr2 == null) {
                            AppUtilsKt.throwUninitialized("dots");
                            throw null;
                        } else {
                            imageViewArr2[i].setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.item_selected));
                        }
                    }
                    // Visibility codes are View.VISIBLE 0, INVISIBLE 4 and GONE 8. Pages 1 and 2
                    // hide the skip text but keep its space, and any other page shows the skip
                    // text, dots and button.
                    if (i == 1 || i == 2) {
                        FragmentOnboardingBinding alarmOnboardingBinding = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding);
                        alarmOnboardingBinding.skipText.setVisibility(4);
                    } else {
                        FragmentOnboardingBinding alarmOnboardingBinding2 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding2);
                        alarmOnboardingBinding2.skipText.setVisibility(0);
                        FragmentOnboardingBinding alarmOnboardingBinding3 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding3);
                        alarmOnboardingBinding3.dotsContainer.setVisibility(0);
                        FragmentOnboardingBinding alarmOnboardingBinding4 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding4);
                        alarmOnboardingBinding4.actionButton.setVisibility(0);
                    }
                    // Page 1 overrides the block above and removes all three views from the
                    // layout. Traced: page 1 ends with all GONE, page 2 with the skip text
                    // INVISIBLE and the rest VISIBLE, and page 0 with all VISIBLE.
                    if (i == 1) {
                        // started is set before the event is logged, so the event is logged once
                        // for this fragment unless started is cleared elsewhere.
                        if (!onboardingFragment.started) {
                            onboardingFragment.started = true;
                            onboardingFragment.logEvent("onboarding_full_native_screen_show");
                        }
                        FragmentOnboardingBinding alarmOnboardingBinding5 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding5);
                        alarmOnboardingBinding5.skipText.setVisibility(8);
                        FragmentOnboardingBinding alarmOnboardingBinding6 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding6);
                        alarmOnboardingBinding6.dotsContainer.setVisibility(8);
                        FragmentOnboardingBinding alarmOnboardingBinding7 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding7);
                        alarmOnboardingBinding7.actionButton.setVisibility(8);
                    } else {
                        FragmentOnboardingBinding alarmOnboardingBinding8 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding8);
                        alarmOnboardingBinding8.dotsContainer.setVisibility(0);
                        FragmentOnboardingBinding alarmOnboardingBinding9 = onboardingFragment.binding;
                        AppUtilsKt.requireNonNull(alarmOnboardingBinding9);
                        alarmOnboardingBinding9.actionButton.setVisibility(0);
                    }
                }
                break;
            default:
                OnboardingFragment onboardingFragment2 = this.fragment;
                // The adapter is checked before the activity, so a missing adapter throws even
                // while the fragment is detached.
                OnboardingAdapter onboardingAdapter = onboardingFragment2.adapter;
                if (onboardingAdapter != null) {
                    // dotCount is refreshed from the adapter's item count on every selection, so
                    // the reset loop follows the current list, and dots must be at least that
                    // long.
                    onboardingFragment2.dotCount = onboardingAdapter.items.size();
                    FragmentActivity activity2 = onboardingFragment2.getActivity();
                    if (activity2 != null) {
                        int size1 = onboardingFragment2.dotCount;
                        for (int i3 = 0; i3 < size1; i3++) {
                            ImageView[] imageViewArr3 = onboardingFragment2.dots;
                            if (imageViewArr3 != null) {
                                imageViewArr3[i3].setImageDrawable(ContextCompat.getDrawable(activity2, R.drawable.item_non_selected));
                            } else {
                                AppUtilsKt.throwUninitialized("dots");
                                throw null;
                            }
                        }
                        // This mode limits the highlight by firstPage instead of secondPage.
                        if (i <= onboardingFragment2.firstPage) {
                            ImageView[] imageViewArr4 = onboardingFragment2.dots;
                            if (imageViewArr4 == null) {
                                AppUtilsKt.throwUninitialized("dots");
                                throw null;
                            } else {
                                imageViewArr4[i].setImageDrawable(ContextCompat.getDrawable(activity2, R.drawable.item_selected));
                            }
                        }
                        // Only page 1 hides the skip text here, as INVISIBLE. Nothing is set to
                        // GONE, and no event is logged in this mode.
                        if (i == 1) {
                            FragmentOnboardingBinding alarmOnboardingBinding10 = onboardingFragment2.binding;
                            AppUtilsKt.requireNonNull(alarmOnboardingBinding10);
                            alarmOnboardingBinding10.skipText.setVisibility(4);
                        } else {
                            FragmentOnboardingBinding alarmOnboardingBinding11 = onboardingFragment2.binding;
                            AppUtilsKt.requireNonNull(alarmOnboardingBinding11);
                            alarmOnboardingBinding11.skipText.setVisibility(0);
                            FragmentOnboardingBinding alarmOnboardingBinding12 = onboardingFragment2.binding;
                            AppUtilsKt.requireNonNull(alarmOnboardingBinding12);
                            alarmOnboardingBinding12.dotsContainer.setVisibility(0);
                            FragmentOnboardingBinding alarmOnboardingBinding13 = onboardingFragment2.binding;
                            AppUtilsKt.requireNonNull(alarmOnboardingBinding13);
                            alarmOnboardingBinding13.actionButton.setVisibility(0);
                        }
                    }
                } else {
                    AppUtilsKt.throwUninitialized("adapter");
                    throw null;
                }
                break;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
