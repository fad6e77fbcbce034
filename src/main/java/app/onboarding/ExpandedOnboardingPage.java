/*
 * Page-change callback whose page-selected handler does nothing, so page selections go unhandled.
 */
package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

public final class ExpandedOnboardingPage extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
    }
}
