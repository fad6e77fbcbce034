/*
 * Decides per kind what the system back press does on each screen. The callback is enabled, so
 * while registered it takes every back press from the dispatcher.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

/**
 * The screens' back-press callbacks (merged into one class by the shrinker): new X_2(fragment, kind),
 * registered enabled on the activity's OnBackPressedDispatcher. Kinds written so far:
 * 5 = the mission result screen (also run by its delayed close, TaskDispatcher kind 22): a mission
 * opened from the ringing alarm ("on_back" = "finish") closes the alarm screen; otherwise it goes back.
 * 2, 7, 8 = the math, squat and step missions: back does nothing (as the other missions); their close icons run the
 * same handling (a_2 kinds 7, 8 dispatch a back press).
 * 15 = the sleep alarm's wind-up screen: back does nothing while the alarm rings (like the mission
 * screens' callbacks), the screen's own buttons end it.
 * 14 = the alarm editor's snooze screen: back (and its done button) goes up the nav graph.
 * 11 = the sleep-mode app picker and 16 = the sleep-mode schedule screen: back goes up the nav graph.
 * 10 = the QR scanner that registers a mission code (left by a back press once the code is named): back goes up.
 * 19 = the edge-lighting screen (its back arrow tvApply too): back goes up the nav graph.
 * 20 = the digital clock customisation screen: back goes up the nav graph.
 * 21 = the emoji clock customisation screen: back goes up the nav graph.
 * 23 = the picture clock and 24 = the text clock customisation screens: back goes up the nav graph.
 * 18 = the AI clock prompt screen (GenerateAIClockFragment): back goes up the nav graph.
 */
public final class X_2 extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public X_2(Fragment fragment, int kind) {
        // Enabled from construction, so the dispatcher gives this callback the press instead of
        // the activity's default handling, even for the kinds that do nothing.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Kinds not listed fall to default and, like 2, 7, 8 and 15, consume the press without
        // acting.
        switch (kind) {
            case 5: {
                // Kind 5 must be built with a MissionResultFragment, or this cast throws
                // ClassCastException.
                com.talnoren.customizableclocks.alarms.ui.missions.MissionResultFragment result =
                        (com.talnoren.customizableclocks.alarms.ui.missions.MissionResultFragment) fragment;
                FragmentActivity activity = result.getActivity();
                // A detached fragment has no activity, so the press is dropped.
                if (activity == null) {
                    return;
                }
                // Comparing from the literal means a null onBack takes the pop branch instead of
                // throwing.
                if ("finish".equals(result.onBack)) {
                    // finishAffinity also finishes the activities below this one in the task that
                    // share its affinity.
                    activity.finishAffinity();
                } else {
                    // popBackStack leaves only the current destination, returning to whatever is
                    // beneath it.
                    androidx.navigation.fragment.NavHostFragment.findNavController(result).popBackStack();
                }
                return;
            }
            case 10:
            case 11:
            case 14:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 23:
            case 24:
                // findNavController throws IllegalStateException if the fragment is not hosted by
                // a NavHostFragment.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 2:
            case 7:
            case 8:
            case 15:
            default:
                return;
        }
    }

    /**
     * The screen's own back button runs the same handling as the system back (the digital screen's back icon,
     * ClockCustomizationAction 23, calls it by the shrinker's name b()).
     */
    public final void b() {
        // Calling the handler directly skips the dispatcher. Other registered callbacks are not
        // consulted, and this runs even if the callback has been disabled.
        handleOnBackPressed();
    }
}
