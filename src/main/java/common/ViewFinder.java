/*
 * Holds static state shared by the quick-alarm sheet and forwards grid setup to BottomSheetUtils.
 */
package common;

/**
 * The quick-alarm sheet's shared state (statics of the published build's "BottomSheetUtils" file,
 * reached here under this name): timerSeconds is the time the sheet's option buttons picked, in
 * minutes from now (shown as "hh : mm"; the field keeps the published build's name). The sheet's
 * dismiss resets it to zero; the done button schedules the alarm at now plus this many minutes.
 */
public final class ViewFinder {
    /**
     * A plain static that starts at zero and is shared by every caller in the process.
     */
    public static int timerSeconds;

    /** The alarm sheets' view model (set with BottomSheetUtils.alarmViewModel by setupActivity). */
    public static app.alarms.AlarmViewModel viewModel;

    /** The memory mission's preview grid as rows x columns tiles (BottomSheetUtils.configureGrid). */
    public static void configureGrid(android.widget.GridLayout grid, int rows, int columns, android.content.Context context) {
        // Forwards unchanged to alarmcontrol.BottomSheetUtils.configureGrid.
        alarmcontrol.BottomSheetUtils.configureGrid(grid, rows, columns, context);
    }

    /**
     * The constructor is private because the class only holds statics and is never instantiated.
     */
    private ViewFinder() {
    }
}
