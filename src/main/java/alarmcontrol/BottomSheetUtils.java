package alarmcontrol;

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
    public static List layoutList;
    public static List selectionImageViews;
    public static List missionTypeList;

    private BottomSheetUtils() {
    }

    /** Called by the alarm screens when their view is created: the sheets use this activity's view model. */
    public static void setupActivity(FragmentActivity activity) {
        alarmViewModel = new ViewModelProvider(activity).get(AlarmViewModel.class);
    }
}
