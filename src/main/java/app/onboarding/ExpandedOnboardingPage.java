package app.onboarding;

import app.pager.PageCallback;

/**
 * Page callback that ignores every page change.
 */
public final class ExpandedOnboardingPage extends PageCallback {
    @Override
    public final void onPageChanged(int position) {
    }
}
