/*
 * Keeps at most one action to run later, plus thin forwards to AppUtils for guarded runs, toasts
 * and the network check.
 */
package common;

import kotlin.jvm.functions.Function0;

/**
 * An action left to run once the widgets screen's interstitial is done (app.ui.listeners
 * ActionDispatcher's widget kind: after the "Widget applied" toast the pending action runs once).
 * A screen sets it with setPendingAction; running it clears it.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * A single slot: a second setPendingAction before the first has run replaces it, and the first
     * is then never run.
     */
    private static Function0 pendingAction;

    public static void setPendingAction(Function0 action) {
        pendingAction = action;
    }

    /** TRUE while an action is waiting. */
    public static Boolean isActionPending() {
        return pendingAction != null;
    }

    /** Runs the waiting action once and clears it; nothing happens when none is waiting. */
    public static void runPendingAction() {
        Function0 action = pendingAction;
        // Cleared before invoking, so an action that throws is not kept for a retry, and one that
        // sets a new pending action keeps that new one.
        pendingAction = null;
        if (action != null) {
            action.invoke();
        }
    }

    /** Runs [block] inside AppUtils.withTryCatch (the shrinker's default-mask call form; the picture clock screen's name). */
    public static Object runOnMain(Object exceptions, Function0 block, int mask) {
        // exceptions and mask are not read; the result is whatever withTryCatch returns for block.
        return app.util2.AppUtils.withTryCatch(block);
    }

    /** AppUtils.showToast under the picture clock screen's name. */
    public static void showToast(androidx.fragment.app.Fragment fragment, String text) {
        app.util2.AppUtils.INSTANCE.showToast(fragment, text);
    }

    /** AppUtils.isNetworkAvailable under the picture clock screen's name. */
    public static boolean isNetworkAvailable(android.content.Context context) {
        return app.util2.AppUtils.isNetworkAvailable(context);
    }
}
