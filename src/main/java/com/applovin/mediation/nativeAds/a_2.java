/*
 * Runs one of several screen actions on a view click, choosing the action by the kind given at
 * construction and casting owner to the type that kind expects. Each instance is built with an
 * owner and a kind and then set as a click listener. onClick reads only kind, so an owner of the
 * wrong type surfaces as a ClassCastException on the first tap. A kind without a branch throws
 * IllegalStateException.
 */
package com.applovin.mediation.nativeAds;

import android.view.View;

import app.ui.tasks.BaseFragment;

import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment;
import com.talnoren.customizableclocks.ui.activities.PermissionActivity;

/**
 * Click listeners of the app merged into one class by the published build (the name is the
 * shrinker's), one kind each; only the kinds whose callers are in the build are written:
 * 16 = OnboardingFragment's skip text leaves the onboarding (showNextScreen);
 * 17 = PermissionActivity's screen-wide button closes the guide;
 * 9 = a tap on the QR mission's scanner view restarts its preview;
 * 11 = the background picker's select button closes the screen (BaseFragment.navigateBack, to home);
 * 13 = the alarm editor's sound screen's save button pops it, back to the editor (the choice is already in the
 * activity's AlarmViewModel);
 * 10 = the habit-alarm onboarding's skip: marks it shown (habitAlarmOnboardShown) and leaves the onboarding;
 * 7, 8 = the squat and step missions' close icons: a back press, which their screens swallow (X_2 kinds 7, 8);
 * 12 = the sleep-mode app picker's Done: the page closes (the selection is already in the view model);
 * 23 = CategoriesFragment's back title: the same way out as its back press (to 2131364624 while attached);
 * 24 = FavoriteFragment's back title: pops the screen, as its back press does;
 * 14 = GenerateAIClockFragment's generate button: the typed prompt goes to its view model (getAIClocksWithPrompt);
 * 21 = the settings' rate dialog's "later": closes the dialog.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Typed as Object because the kinds cast it differently: to fragments, an activity or a
     * dialog.
     */
    public final Object owner;
    /**
     * Picks the branch in onClick; nothing checks that it fits the owner when the listener is
     * built.
     */
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 16:
                ((com.talnoren.customizableclocks.onboarding.OnboardingFragment) owner).showNextScreen();
                return;
            case 9:
                ((ScanQrCodeFragment) owner).codeScanner.startPreview();
                return;
            case 11:
                ((BaseFragment) owner).navigateBack();
                return;
            case 10: {
                // As the simple-alarm onboarding's skip (OnboardingButtonListener): the onboarding counts as shown, so
                // the alarm page's habit button (AlarmClickListener kind 7) opens the alarm editor from then on.
                androidx.fragment.app.FragmentActivity activity = ((androidx.fragment.app.Fragment) owner).getActivity();
                // A detached fragment has no activity, so the flag is left unwritten, yet the
                // onboarding still closes.
                if (activity != null) {
                    // Mode 0 is private mode; apply updates the in-memory preferences at once and
                    // writes to disk in the background, so the navigation below does not wait for
                    // the write.
                    activity.getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("habitAlarmOnboardShown", true).apply();
                }
                // findNavController throws if the fragment is not hosted inside a NavHostFragment.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) owner).navigateUp();
                return;
            }
            case 7:
            case 8:
            // Dispatching a back press runs the back callbacks the screen has registered, so these
            // buttons end exactly as the system back key does on that screen.
            case 12: {
                androidx.fragment.app.FragmentActivity activity = ((androidx.fragment.app.Fragment) owner).getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            case 17:
                ((PermissionActivity) owner).finish();
                return;
            case 14: {
                // The prompt is read from the EditText at tap time and passed on even when empty;
                // the view model is obtained through the fragment's delegate.
                com.talnoren.customizableclocks.edgelightening.GenerateAIClockFragment aiClock =
                        (com.talnoren.customizableclocks.edgelightening.GenerateAIClockFragment) owner;
                ((viewmodels.GenerateAIClockViewModel) aiClock.viewModel$delegate.getValue())
                        .getAIClocksWithPrompt(aiClock.binding.etPrompt.getText().toString());
                return;
            }
            case 23: {
                BaseFragment categories = (BaseFragment) owner;
                // A click that arrives after the fragment has lost its activity is ignored.
                if (categories.getActivity() != null) {
                    BaseFragment.navigateTo(categories, null, 2131364624);
                }
                return;
            }
            case 13:
            case 24:
                // popBackStack removes the current destination and returns to the one below it;
                // with nothing to pop it returns false and the tap has no effect.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) owner).popBackStack();
                return;
            // Here owner is the dialog itself, so dismissing needs no fragment or activity.
            case 21:
                ((android.app.Dialog) owner).dismiss();
                return;
            default:
                // A kind with no branch fails loudly on the first tap instead of doing nothing.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
