/*
 * Maps a volume slider's stops onto the alarm: 0, 50 and 100 relabel binding.volumeText and set
 * the volume to 10, 50 or 100 on BottomSheetUtils.alarmViewModel, if it is set. Any other value
 * only relabels, using the same string as the zero stop, and leaves the volume as it was.
 */
package alarmcontrol;

import android.util.Log;

import views.MemoryMissionBinding;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.alarms.AlarmViewModel;
import app.util2.AppUtilsKt;

import com.google.android.material.slider.Slider;

import com.google.android.material.slider.BaseOnChangeListener;

public final class TextSliderListener implements Slider.OnChangeListener {

    public final Context context;
    public final MemoryMissionBinding binding;

    public TextSliderListener(MemoryMissionBinding binding, FragmentActivity activity) {
        this.binding = binding;
        // The activity is kept only as a Context for looking up label strings.
        this.context = activity;
    }

    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        Slider slider = obj;
        AppUtilsKt.checkParameterNotNull(slider, "slider");
        int intValue = (int) value;
        Log.d("BottomSheetUtils", "onValueChange: " + intValue);
        Context context = this.context;
        MemoryMissionBinding binding = this.binding;
        // The nested tests read inside out. For example, 100 fails both outer tests and sets
        // volume 100, 50 passes the first and sets 50, and 0 skips to the bottom.
        if (intValue != 0) {
            if (intValue != 50) {
                if (intValue != 100) {
                    ((TextView) binding.volumeText).setText(context.getString(2132018258));
                    return;
                }
                ((TextView) binding.volumeText).setText(context.getString(2132017686));
                AlarmViewModel viewModel = BottomSheetUtils.alarmViewModel;
                if (viewModel != null) {
                    viewModel.setVolume(100);
                    return;
                }
                return;
            }
            ((TextView) binding.volumeText).setText(context.getString(2132017979));
            AlarmViewModel viewModel2 = BottomSheetUtils.alarmViewModel;
            if (viewModel2 != null) {
                viewModel2.setVolume(50);
                return;
            }
            return;
        }
        ((TextView) binding.volumeText).setText(context.getString(2132018258));
        AlarmViewModel viewModel3 = BottomSheetUtils.alarmViewModel;
        if (viewModel3 != null) {
            // The zero stop maps to volume 10, not 0.
            viewModel3.setVolume(10);
        }
    }
}
