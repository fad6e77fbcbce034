/*
 * Holds static state shared by the alarm bottom sheets, with no instances. setupActivity fetches
 * the activity's AlarmViewModel and stores that same object in every static field the sheets read,
 * so they must be updated together. The three mission lists are parallel: index i in each refers
 * to the same row. configureGrid rebuilds the memory preview grid from scratch on every call.
 */
package alarmcontrol;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.alarms.AlarmViewModel;

import java.util.List;

/**
 * State the alarm bottom sheets share (the statics of the published build's "BottomSheetUtils"
 * file, which the recovered code reached under several ViewFinder names): the host activity's
 * AlarmViewModel, and the mission picker's rows, their selection marks and the mission type of each
 * row (same order; SetAlarmClickListener fills them when it opens the picker).
 */
public final class BottomSheetUtils {
    /** The activity-scoped AlarmViewModel the sheets write to; null until setupActivity ran. */
    public static AlarmViewModel alarmViewModel;
    /**
     * Parallel to selectionImageViews and missionTypeList, so all three must keep the same length
     * and order.
     */
    public static List layoutList;
    public static List selectionImageViews;
    public static List missionTypeList;

    /**
     * A private constructor, so the class is only used through its statics.
     */
    private BottomSheetUtils() {
    }

    /** Called by the alarm screens when their view is created: the sheets use this activity's view model. */
    public static void setupActivity(FragmentActivity activity) {
        // ViewModelProvider(activity) returns the activity's one instance, so every screen of that
        // activity shares it. A later call with another activity replaces all four fields.
        alarmViewModel = new ViewModelProvider(activity).get(AlarmViewModel.class);
        // The same view model under the names the sheets' recovered code reads it by.
        views.ViewFinder.viewModel = alarmViewModel;
        common.ViewFinder.viewModel = alarmViewModel;
        util.ViewFinder.alarmViewModel = alarmViewModel;
    }

    /**
     * Lays the memory mission's preview grid out as rows x columns equal tiles (the grid's previous
     * tiles are removed first).
     */
    public static void configureGrid(GridLayout grid, int rows, int columns, Context context) {
        // Clearing first keeps repeated calls from stacking tiles; for example, a 3x4 layout
        // always ends with 12 tiles.
        grid.removeAllViews();
        grid.setRowCount(rows);
        grid.setColumnCount(columns);
        for (int i = 0; i < rows * columns; i++) {
            ImageView tile = new ImageView(context);
            // Weight 1 on both specs, with width 0 below, makes the columns share the grid's width
            // equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
            tile.setLayoutParams(params);
            tile.setImageResource(com.talnoren.customizableclocks.R.drawable.memory_tile);
            grid.addView(tile);
        }
    }
}
