/*
 * Reacts to slider moves by sending the truncated volume to a view model and switching a volume
 * icon between an audible and a muted image. The target's type depends on the variant: variant 0
 * needs a SetAlarmFragment, and any other variant needs a PlayerBinding. A mismatch throws
 * ClassCastException on the first change.
 */
package alarm.setalarm.listeners;

import android.util.Log;

import app.alarms.AlarmViewModel;
import alarmcontrol.BottomSheetUtils;
import app.ui.binding.PlayerBinding;
import app.ui.binding.SetAlarmBinding;

import com.google.android.material.slider.Slider;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int variant;
    /**
     * Untyped so one class can serve both the fragment screen and the player sheet.
     */
    public final Object target;

    public SliderChangeListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onValueChange(Slider obj, final float value, boolean fromUser) {
        switch (this.variant) {
            case 0:
                onSliderValueChange(obj, value);
                return;
            default:
                onSliderValueChange(obj, value);
                return;
        }
    }

    public final void onSliderValueChange(Slider slider, float value) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(slider, "slider");
                SetAlarmFragment fragment = (SetAlarmFragment) target;
                String tag = fragment.TAG;
                // The cast truncates toward zero, so 4.7 gives 4 and 0.9 gives 0, which shows the
                // muted icon.
                int volume = (int) value;
                Log.d(tag, "onValueChange: audio Value " + volume);
                // Volume goes through the fragment's own view model, and the fragment's binding
                // must be non-null.
                fragment.getViewModel().setVolume(volume);
                if (volume > 0) {
                    SetAlarmBinding setAlarmBinding = fragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding);
                    setAlarmBinding.volumeIcon.setImageResource(2131234424);
                } else {
                    SetAlarmBinding setAlarmBinding = fragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding);
                    setAlarmBinding.volumeIcon.setImageResource(2131234375);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(slider, "slider");
                int volume = (int) value;
                // The log tag is a fixed string because this variant has no fragment to supply
                // one.
                Log.d("BottomSheetUtils", "onValueChange: audio Value " + volume);
                // The static view model may be unset. In that case only the icon changes and the
                // volume is not stored.
                AlarmViewModel viewModel = BottomSheetUtils.alarmViewModel;
                if (viewModel != null) {
                    viewModel.setVolume(volume);
                }
                if (volume > 0) {
                    ((PlayerBinding) target).volumeIcon.setImageResource(2131234424);
                } else {
                    ((PlayerBinding) target).volumeIcon.setImageResource(2131234375);
                }
                return;
            }
        }
    }
}
