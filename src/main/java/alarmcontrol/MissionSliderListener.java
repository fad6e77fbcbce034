/*
 * Reacts to the difficulty slider by cutting its value to an int and mapping it to a level.
 * Exactly 0 gives easy, 50 gives medium and 100 gives hard, and anything else falls back to easy.
 * For the chosen level it sets a label string and shows a newly generated sample question followed
 * by " =". It also stores the level in the shared view model from ViewFinder when one exists, and
 * in the shared Ref holder.
 */
package alarmcontrol;

import app.alarms.AlarmViewModel;
import app.ui.binding.ItemSettingsBinding;
import util.ViewFinder;
import kotlin.jvm.internal.Ref;
import android.util.Log;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import app.alarm.model.EasyLevel;
import app.alarm.model.HardLevel;
import app.alarm.model.MediumLevel;
import app.alarm.model.MissionGeneratorKt;

import kotlin.jvm.internal.Intrinsics;

public final class MissionSliderListener implements Slider.OnChangeListener {
    public final ItemSettingsBinding binding;
    public final Context context;
    public final MissionGeneratorKt missionGenerator;
    /**
     * Holder whose element receives the chosen difficulty level object on every change.
     */
    public final Ref.ObjectRef selectedMission;

    public MissionSliderListener(ItemSettingsBinding itemSettingsBinding, Context context, MissionGeneratorKt missionGeneratorKt, Ref.ObjectRef dateFormatHolder) {
        this.binding = itemSettingsBinding;
        this.context = context;
        this.missionGenerator = missionGeneratorKt;
        this.selectedMission = dateFormatHolder;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        Intrinsics.checkNotNullParameter(obj, "slider");
        int i2 = (int) f;
        Log.d("BottomSheetUtils", "onValueChange: " + i2);
        if (i2 == 0) {
            ((TextView) this.binding.itemLayoutTwo).setText(this.context.getString(2132017574));
            TextView itemLayoutThree = (TextView) this.binding.itemLayoutThree;
            EasyLevel easyLevel = EasyLevel.INSTANCE;
            // getClass throws NullPointerException if the generator is null. The question itself
            // comes from the static generateMission.
            this.missionGenerator.getClass();
            // Only the generated mission's question text is shown, with " =" appended.
            itemLayoutThree.setText(MissionGeneratorKt.generateMission(easyLevel).getQuestion() + " =");
            AlarmViewModel alarmViewModel = ViewFinder.alarmViewModel;
            // Skipped when ViewFinder holds no view model, but the holder below is still updated.
            if (alarmViewModel != null) {
                alarmViewModel.setDifficultyLevel(easyLevel);
            }
            this.selectedMission.element = easyLevel;
            return;
        }
        if (i2 == 50) {
            ((TextView) this.binding.itemLayoutTwo).setText(this.context.getString(2132017859));
            TextView itemLayoutThree2 = (TextView) this.binding.itemLayoutThree;
            MediumLevel mediumLevel = MediumLevel.INSTANCE;
            this.missionGenerator.getClass();
            itemLayoutThree2.setText(MissionGeneratorKt.generateMission(mediumLevel).getQuestion() + " =");
            AlarmViewModel alarmViewModel2 = ViewFinder.alarmViewModel;
            if (alarmViewModel2 != null) {
                alarmViewModel2.setDifficultyLevel(mediumLevel);
            }
            this.selectedMission.element = mediumLevel;
            return;
        }
        if (i2 == 100) {
            ((TextView) this.binding.itemLayoutTwo).setText(this.context.getString(2132017679));
            TextView itemLayoutThree3 = (TextView) this.binding.itemLayoutThree;
            HardLevel hardLevel = HardLevel.INSTANCE;
            this.missionGenerator.getClass();
            itemLayoutThree3.setText(MissionGeneratorKt.generateMission(hardLevel).getQuestion() + " =");
            AlarmViewModel alarmViewModel3 = ViewFinder.alarmViewModel;
            if (alarmViewModel3 != null) {
                alarmViewModel3.setDifficultyLevel(hardLevel);
            }
            this.selectedMission.element = hardLevel;
            return;
        }
        ((TextView) this.binding.itemLayoutTwo).setText(this.context.getString(2132017574));
        TextView itemLayoutThree4 = (TextView) this.binding.itemLayoutThree;
        EasyLevel easyLevel2 = EasyLevel.INSTANCE;
        this.missionGenerator.getClass();
        itemLayoutThree4.setText(MissionGeneratorKt.generateMission(easyLevel2).getQuestion() + " =");
        AlarmViewModel alarmViewModel4 = ViewFinder.alarmViewModel;
        if (alarmViewModel4 != null) {
            alarmViewModel4.setDifficultyLevel(easyLevel2);
        }
        // Every path ends with the holder set, so it always matches the last slider value shown.
        this.selectedMission.element = easyLevel2;
    }
}
