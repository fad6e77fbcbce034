/*
 * Turns a Material slider's value into an alarm difficulty. It truncates the float to an int,
 * picks easy, medium or hard, relabels the text view, and rebuilds the grid through
 * ViewFinder.configureGrid with 3, 4 or 5 for both size arguments. It then records the level in
 * two places. The shared ViewFinder.viewModel is updated only when it is set. The Ref.ObjectRef
 * from the creator always receives the level, so the caller can read the last choice even without
 * a view model.
 */
package alarmcontrol;

import common.ViewFinder;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.TextView;

import app.alarm.model.EasyLevel;
import app.alarm.model.HardLevel;
import app.alarm.model.MediumLevel;
import app.alarms.AlarmViewModel;
import app.ui.binding.ItemSettingsBinding;
import app.util2.AppUtilsKt;

import android.util.Log;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Ref;
import com.google.android.material.slider.Slider.OnChangeListener;

public final class GridSliderListener implements OnChangeListener {
    public final ItemSettingsBinding binding;
    public final Context context;
    /**
     * Shared with the code that built the listener; element is overwritten on every value change,
     * so it always holds the most recent level.
     */
    public final Ref.ObjectRef state;

    public GridSliderListener(ItemSettingsBinding binding, Context context, Ref.ObjectRef state) {
        this.binding = binding;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        Slider slider = obj;
        AppUtilsKt.checkParameterNotNull(slider, "slider");
        // The cast truncates toward zero. A value of 50.0 gives 50 and picks medium, while 49.9
        // gives 49 and falls to the easy fallback.
        int i = (int) f;
        Log.d("BottomSheetUtils", "onValueChange: " + i);
        Context context = this.context;
        ItemSettingsBinding binding = this.binding;
        Ref.ObjectRef state = this.state;
        // Slider stops at 0, 50 and 100; any other value falls back to the easy grid
        if (i == 0) {
            // Binding fields are cast to the widget types the code needs, so a layout holding a
            // different view type would fail with ClassCastException here.
            TextView textView = (TextView) binding.itemLayoutThree;
            textView.setText(context.getString(2132017574));
            GridLayout gridLayout = (GridLayout) binding.itemImageTwo;
            AppUtilsKt.checkNotNullAppend(gridLayout, "binding.gridLayout");
            ViewFinder.configureGrid(gridLayout, 3, 3, context);
            AlarmViewModel viewModel = ViewFinder.viewModel;
            // The view model is a static that may not be assigned yet, so it is skipped rather
            // than dereferenced; the grid and label still change.
            if (viewModel != null) {
                viewModel.setDifficultyLevel(EasyLevel.INSTANCE);
            }
            // Set even when the view model is absent, keeping the caller's copy in step with the
            // grid shown.
            state.element = EasyLevel.INSTANCE;
            return;
        } else if (i == 50) {
            TextView textView2 = (TextView) binding.itemLayoutThree;
            textView2.setText(context.getString(2132017859));
            GridLayout gridLayout2 = (GridLayout) binding.itemImageTwo;
            AppUtilsKt.checkNotNullAppend(gridLayout2, "binding.gridLayout");
            ViewFinder.configureGrid(gridLayout2, 4, 4, context);
            AlarmViewModel viewModel2 = ViewFinder.viewModel;
            if (viewModel2 != null) {
                viewModel2.setDifficultyLevel(MediumLevel.INSTANCE);
            }
            state.element = MediumLevel.INSTANCE;
            return;
        } else if (i == 100) {
            TextView textView3 = (TextView) binding.itemLayoutThree;
            textView3.setText(context.getString(2132017679));
            GridLayout gridLayout3 = (GridLayout) binding.itemImageTwo;
            AppUtilsKt.checkNotNullAppend(gridLayout3, "binding.gridLayout");
            ViewFinder.configureGrid(gridLayout3, 5, 5, context);
            AlarmViewModel viewModel3 = ViewFinder.viewModel;
            if (viewModel3 != null) {
                viewModel3.setDifficultyLevel(HardLevel.INSTANCE);
            }
            state.element = HardLevel.INSTANCE;
            return;
        } else {
            ((TextView) binding.itemLayoutThree).setText(context.getString(2132017574));
            GridLayout gridLayout4 = (GridLayout) binding.itemImageTwo;
            AppUtilsKt.checkNotNullAppend(gridLayout4, "binding.gridLayout");
            ViewFinder.configureGrid(gridLayout4, 3, 3, context);
            AlarmViewModel viewModel4 = ViewFinder.viewModel;
            if (viewModel4 != null) {
                viewModel4.setDifficultyLevel(EasyLevel.INSTANCE);
            }
            state.element = EasyLevel.INSTANCE;
            return;
        }
    }
}
