/*
 * Inflates a layout whose root is a ConstraintLayout, checks that three required child views are
 * present, and returns that root as the fragment's view. If any of those views is absent, it fails
 * at once. It also drives the static AppOpenManager.dontShowAd flag: onViewCreated raises it, and
 * both onDestroyView and onDestroy lower it, so the flag is set only while this fragment's view
 * exists.
 */
package app.alarms.onboarding;

import views.ViewFinder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppOpenManager;
import app.alarms.AlarmViewModel;
import app.ui.tasks.BaseFragment;
import kotlin.jvm.internal.Reflection;
import app.util2.AppUtilsKt;
import views.ViewFinder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppItemFragment extends BaseFragment {
    public AppItemFragment() {
        Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        new CopyOnWriteArrayList();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        View view = getLayoutInflater().inflate(2131558674, container, false);
        // Tracks which required child view is checked, for the error message.
        int missingId = 2131363086;
        // Each check is nested, and missingId is moved on just before the next lookup, so the
        // thrown message names the first required view that is absent.
        if ((ImageView) ViewFinder.findChildViewById(2131363086, view) != null) {
            missingId = 2131364403;
            if ((TextView) ViewFinder.findChildViewById(2131364403, view) != null) {
                missingId = 2131364420;
                if ((TextView) ViewFinder.findChildViewById(2131364420, view) != null) {
                    // The root must be a ConstraintLayout; any other root type fails this cast.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    AppUtilsKt.checkNotNullAppend(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        AppOpenManager.dontShowAd = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared here as well as in onDestroy, so a view torn down while the fragment
        // stays alive, such as on the back stack, does not leave the flag raised.
        AppOpenManager.dontShowAd = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
    }
}
