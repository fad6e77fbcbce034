/*
 * An id-first lookup helper plus one static alarm view model slot; the lookup swaps its arguments
 * into the root-first order that ViewBindings expects.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings.findChildViewById under the name and argument order (id first) the shrinker
 * left at its callers.
 */
public final class ViewFinder {
    /**
     * The alarm sheets' shared view model as the mission pickers reach it (a statics name of the
     * published build's "BottomSheetUtils" file): set with BottomSheetUtils.alarmViewModel by
     * BottomSheetUtils.setupActivity; null until then.
     */
    public static app.alarms.AlarmViewModel alarmViewModel;

    private ViewFinder() {
    }

    /**
     * T is unchecked: a view of another type fails with ClassCastException only where the caller
     * assigns the result.
     */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
