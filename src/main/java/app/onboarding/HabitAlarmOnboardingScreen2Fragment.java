/*
 * Second onboarding screen: inflates its layout and requires only the toolbar image and the
 * subtitle text. The shared app-open ad suppression flag stays on from onViewCreated until
 * onDestroyView or onDestroy resets it.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppOpenManager;

import com.talnoren.customizableclocks.R;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.tasks.BaseFragment;

import app.util2.AppUtilsKt;

public final class HabitAlarmOnboardingScreen2Fragment extends BaseFragment {
    public HabitAlarmOnboardingScreen2Fragment() {
        new CopyOnWriteArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_habit_alarm_onboarding_screen_2, viewGroup, false);
        // Same fall-through pattern as the first screen. missingId is advanced before each lookup,
        // so the throw below names the first absent view, ivToolbar first and then tvSubtitle.
        int missingId = R.id.ivToolbar;
        if (((ImageView) ViewFinder.find(R.id.ivToolbar, inflate)) != null) {
            missingId = R.id.tvSubtitle;
            if (((TextView) ViewFinder.find(R.id.tvSubtitle, inflate)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                AppUtilsKt.checkNotNullAppend(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        // Only reached when one of the two lookups returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
        // Turns ad suppression on; each of the two destroy callbacks turns it off.
        AppOpenManager.dontShowAd = true;
        logEvent("habit_alarm_onboarding_screen1_on_create");
    }
}
