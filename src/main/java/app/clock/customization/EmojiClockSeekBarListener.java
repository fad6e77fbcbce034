/*
 * Maps four emoji clock seek bars, chosen by mode, onto the emoji clock preview and the stored
 * settings. Each progress change is applied to the preview view first. Unless
 * SharedFlags.INSTANCE.serverCheck is 21, it is then copied into the matching ClockSettings field,
 * except in mode 2, which passes the value to setServerCheckPoint instead. Touch start and stop
 * only log events, split so that each mode except 1 logs on start and mode 1 logs on release.
 */
package app.clock.customization;

import android.util.Log;
import android.widget.SeekBar;

import app.util2.ClockSettings;
import app.util2.SharedFlags;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

public final class EmojiClockSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final int mode;
  public final EmojiClockCustomizationFragment fragment;

  /**
   * Mode 0 is corner radius, 1 box size, 2 outer box corners, and any other value outer stroke.
   */
  public EmojiClockSeekBarListener(EmojiClockCustomizationFragment fragment, int id) {
    this.mode = id;
    this.fragment = fragment;
  }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                fragment.getBinding().emojiClockView.setCornerRadius((float) progress);
                switch (SharedFlags.INSTANCE.serverCheck) {
                    case 21:
                        break;
                    default:
                        ClockSettings.emojiCornerRadius = (float) progress;
                        break;
                }
                return;
            case 1:
                fragment.getBinding().emojiClockView.setBoxesSize((float) progress);
                switch (SharedFlags.INSTANCE.serverCheck) {
                    case 21:
                        break;
                    default:
                        ClockSettings.emojiBoxSize = (float) progress;
                        break;
                }
                Log.i("size", String.valueOf(progress));
                return;
            case 2:
                fragment.getBinding().emojiClockView.setOuterBoxCorners(progress);
                // Mode 2 writes no ClockSettings field and skips the type-21 check; its progress
                // goes to setServerCheckPoint.
                SharedFlags.INSTANCE.setServerCheckPoint(progress);
                Log.i("size", String.valueOf(progress));
                return;
            default:
                fragment.getBinding().emojiClockView.setOuterStroke(progress);
                switch (SharedFlags.INSTANCE.serverCheck) {
                    case 21:
                        break;
                    default:
                        ClockSettings.emojiOuterStroke = progress;
                        break;
                }
                return;
        }
    }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    // Mode 1 logs nothing at touch start; its event is sent from onStopTrackingTouch, after the
    // drag ends.
    switch (mode) {
        case 0:
            fragment.logEvent("emoji_animtd_clock_style_custmze_time_edges");
            return;
        case 1:
            return;
        case 2:
            fragment.logEvent("emoji_animtd_clck_style_custmze_boundary_edges");
            return;
        default:
            fragment.logEvent("emoji_animtd_clck_style_custmze_boundary_width");
            return;
    }
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    // Only mode 1 logs on release, so each mode logs exactly once per drag.
    switch (mode) {
        case 1:
            fragment.logEvent("emoji_animted_clck_style_custmize_time_box");
            return;
        default:
            return;
    }
  }
}
