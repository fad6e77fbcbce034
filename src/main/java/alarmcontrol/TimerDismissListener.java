/*
 * When a dialog closes, stops playback through AppUtilsKt.stopPlayer, resets the shared
 * ViewFinder.timerSeconds counter and rewrites binding.tvTime from that counter as zero-padded
 * minutes and seconds.
 */
package alarmcontrol;

import app.ui.binding.PlayerBinding;

import common.ViewFinder;

import android.content.DialogInterface;
import android.widget.TextView;

import app.util2.AppUtilsKt;

import java.util.Arrays;

public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerBinding binding;

    public TimerDismissListener(PlayerBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AppUtilsKt.stopPlayer();
        ViewFinder.timerSeconds = 0;
        TextView textView = this.binding.tvTime;
        AppUtilsKt.checkNotNullAppend(textView, "binding.tvTime");
        // Reads the counter just reset, so the label shows 00 : 00. A value of 125 would split
        // into 2 and 5 and show 02 : 05.
        int i = ViewFinder.timerSeconds;
        ViewFinder.timerSeconds = i;
        int i2 = i / 60;
        int i3 = i % 60;
        textView.setText(String.format("%02d : %02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3)}, 2)));
    }
}
