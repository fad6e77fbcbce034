/*
 * Quick-alarm time accumulates in a static field shared by all the sheet's options, so taps add up
 * rather than replace each other.
 */
package alarmcontrol;

import android.view.View;

import app.ui.binding.PlayerBinding;

import common.ViewFinder;

/**
 * A time option of the quick-alarm sheet: option n adds OPTION_MINUTES[n] to the picked time
 * (ViewFinder.timerSeconds, in minutes) and the sheet's title shows the total as "hh : mm". The
 * sheet's dismiss (TimerDismissListener) clears it.
 */
public final class OptionClickListener implements View.OnClickListener {
    /** Minutes each option adds, by option index (the labels of R.layout.quick_alarm_sheet). */
    public static final int[] OPTION_MINUTES = {1, 5, 10, 15, 30, 45, 60};

    public final PlayerBinding binding;
    public final int option;

    public OptionClickListener(PlayerBinding binding, int option) {
        this.binding = binding;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // E.g. a total of 50 with option 2 (10) gives 60. An option index outside 0..6 throws
        // ArrayIndexOutOfBoundsException.
        int total = ViewFinder.timerSeconds + OPTION_MINUTES[this.option];
        ViewFinder.timerSeconds = total;
        // Minutes past 59 roll into the hour field, so 130 shows "02 : 10". String.format uses the
        // default locale.
        this.binding.tvTime.setText(String.format("%02d : %02d", total / 60, total % 60));
    }
}
