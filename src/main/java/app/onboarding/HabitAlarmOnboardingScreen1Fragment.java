/*
 * Onboarding screen fragment that inflates its layout, confirms that each required child view
 * exists, and suppresses app-open ads while its view is alive. onViewCreated sets the shared
 * AppOpenManager.dontShowAd flag to true and logs a screen event. onDestroyView and onDestroy both
 * set the flag back to false, so it is reset whichever teardown runs first.
 */
package app.onboarding;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ads.AppOpenManager;

import com.talnoren.customizableclocks.R;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.tasks.BaseFragment;

import app.util2.AppUtilsKt;

public final class HabitAlarmOnboardingScreen1Fragment extends BaseFragment {
    public HabitAlarmOnboardingScreen1Fragment() {
        new CopyOnWriteArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws on a null inflater, although the inflation below goes through
        // getLayoutInflater(), so this argument is only checked.
        AppUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // machinery attaches the returned view itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_habit_alarm_onboarding_screen_1, viewGroup, false);
        // missingId always holds the id about to be checked, so a failed lookup falls out of the
        // nested ifs with that id still set. Example: if tvSubtitle is absent, control reaches the
        // throw with missingId equal to R.id.tvSubtitle.
        int missingId = R.id.guideline;
        if (((Guideline) ViewFinder.find(R.id.guideline, inflate)) != null) {
            missingId = R.id.imgCalender;
            if (((ImageFilterView) ViewFinder.find(R.id.imgCalender, inflate)) != null) {
                missingId = R.id.imgIllustration;
                if (((ImageFilterView) ViewFinder.find(R.id.imgIllustration, inflate)) != null) {
                    missingId = R.id.imgIllustration2;
                    if (((ImageFilterView) ViewFinder.find(R.id.imgIllustration2, inflate)) != null) {
                        missingId = R.id.imgIllustration3;
                        if (((ImageFilterView) ViewFinder.find(R.id.imgIllustration3, inflate)) != null) {
                            missingId = R.id.ivToolbar;
                            if (((ImageView) ViewFinder.find(R.id.ivToolbar, inflate)) != null) {
                                missingId = R.id.tvSubtitle;
                                if (((TextView) ViewFinder.find(R.id.tvSubtitle, inflate)) != null) {
                                    missingId = R.id.tvTitle;
                                    if (((TextView) ViewFinder.find(R.id.tvTitle, inflate)) != null) {
                                        // The cast requires the layout's top element to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        AppUtilsKt.checkNotNullAppend(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The id's resource name goes into the
        // NullPointerException message, so a layout lacking a required view fails at inflation
        // instead of later.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the ad-suppression flag that onViewCreated set, in case onDestroyView did not
        // already do so.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Suppresses app-open ads while this screen is showing; onDestroyView or onDestroy turns
        // the flag off again.
        AppOpenManager.dontShowAd = true;
        logEvent("habit_alarm_onboarding_screen1_on_create");
    }
}
