package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The published build's merged helper as the alarm screens reach it: the hand-written bindings'
 * child lookup (id first, then the root: ViewBindings.findChildViewById(root, id), null when the
 * root has no such child) and the alarm sheets' shared statics of BottomSheetUtils.
 */
public final class ViewFinder {
    /** The alarm sheets' view model (set with BottomSheetUtils.alarmViewModel by setupActivity). */
    public static app.alarms.AlarmViewModel viewModel;

    /** The memory mission's preview grid as rows x columns tiles (BottomSheetUtils.configureGrid). */
    public static void configure(android.widget.GridLayout grid, int rows, int columns, android.content.Context context) {
        alarmcontrol.BottomSheetUtils.configureGrid(grid, rows, columns, context);
    }

    /** BottomSheetUtils.setupActivity under this name. */
    public static void setupActivity(androidx.fragment.app.FragmentActivity activity) {
        alarmcontrol.BottomSheetUtils.setupActivity(activity);
    }
    private ViewFinder() {
    }

    public static View findChild(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
