/*
 * Handles taps on the two controls of one onboarding pager page and forwards them to callbacks
 * held by the owning OnboardingPagerAdapter. Kind 0 reports the page position to onPageClick. Any
 * other kind gates the next button on permissions; on success it records the position as selected
 * and refreshes the adapter so the pager rebuilds its pages.
 */
package app.jalnetor.onboarding;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

public final class AdapterClickListener implements View.OnClickListener {
    // 0: page icon click, otherwise: next button click
    public final int kind;
    public final OnboardingPagerAdapter owner;
    /**
     * Position of the page this listener was built for; instantiateItem creates one listener per
     * control per page.
     */
    public final int action;

    public AdapterClickListener(OnboardingPagerAdapter onboardingPagerAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = onboardingPagerAdapter;
        this.action = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.action;
        OnboardingPagerAdapter onboardingPagerAdapter = this.owner;
        switch (kind) {
            case 0:
                AppUtilsKt.checkParameterNotNull(onboardingPagerAdapter, "this$0");
                onboardingPagerAdapter.onPageClick.invoke(Integer.valueOf(position));
                return;
            default:
                AppUtilsKt.checkParameterNotNull(onboardingPagerAdapter, "this$0");
                // On API 26 and below, notification listener access alone lets the step advance;
                // otherwise overlay permission is required. Example: on API 30 with listener
                // access but no overlay permission, control falls through to onFinish.
                if (Build.VERSION.SDK_INT <= 26 && AppUtils.isNotificationListenerEnabled(onboardingPagerAdapter.activity)) {
                    onboardingPagerAdapter.onNext.invoke(Integer.valueOf(position));
                    onboardingPagerAdapter.selectedPosition = Integer.valueOf(position);
                    // selectedPosition only shows once pages are re-instantiated, and the
                    // adapter's getItemPosition makes this call rebuild every page.
                    onboardingPagerAdapter.notifyDataSetChanged();
                    return;
                } else if (Settings.canDrawOverlays(onboardingPagerAdapter.activity)) {
                    onboardingPagerAdapter.onNext.invoke(Integer.valueOf(position));
                    onboardingPagerAdapter.selectedPosition = Integer.valueOf(position);
                    onboardingPagerAdapter.notifyDataSetChanged();
                    return;
                } else {
                    onboardingPagerAdapter.onFinish.invoke();
                    return;
                }
        }
    }
}
