/*
 * Moves the onboarding pager one page per click, with a smooth scroll. On the last page, or when
 * the pager has no adapter, it hands off to the fragment's showNextScreen instead. Only the target
 * is read during a click.
 */
package listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talnoren.customizableclocks.onboarding.OnboardingFragment;

/**
 * Click listeners of the app merged into one class by the published build, one kind each (only the kind used is
 * here). Kind 13: OnboardingFragment's action button moves the pager on one page, and on the last page (the count
 * includes the ad page the preloaded native ad adds) leaves the onboarding through showNextScreen.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SwitchClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        OnboardingFragment fragment = (OnboardingFragment) target;
        ViewPager pager = fragment.binding.pager;
        int current = pager.getCurrentItem();
        // With 3 pages, clicks on items 0 and 1 move to items 1 and 2. A click on item 2 (count
        // minus one), or on a pager with no adapter set, ends the onboarding.
        if (pager.getAdapter() != null && current < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(current + 1, true);
        } else {
            fragment.showNextScreen();
        }
    }
}
