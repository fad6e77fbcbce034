package util;

/**
 * The alarm sheets' shared view model as the mission pickers reach it (a statics name of the
 * published build's "BottomSheetUtils" file): set with BottomSheetUtils.alarmViewModel by
 * BottomSheetUtils.setupActivity; null until then.
 */
public final class ViewFinder {
    public static app.alarms.AlarmViewModel alarmViewModel;

    private ViewFinder() {
    }
}
