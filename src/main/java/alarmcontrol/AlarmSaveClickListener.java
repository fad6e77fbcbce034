package alarmcontrol;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.model.EasyLevel;
import app.alarm.model.MathMissionType;
import app.alarm.model.SquatMissionType;
import app.ui.binding.PickerDialogBinding;
import util.ViewFinder;
import Y7.a_2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;

import e3.h_2;

import h.m_2;


import app.navigation.x_2;

/**
 * Confirms a mission picker. Type 0 builds a math alarm, and any other type builds a squat alarm.
 * The picker value becomes the mission count.
 */
public final class AlarmSaveClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final PickerDialogBinding binding;
    public final h_2 dialog;
    public final a_2 dismissAction;

    /**
     * The context must be an m_2, or the navigation cast on click throws ClassCastException.
     */
    public AlarmSaveClickListener(DismissAction dismissAction, h_2 bottomSheetDialog, PickerDialogBinding pickerDialogBinding, Context context, int i) {
        this.type = i;
        this.dismissAction = dismissAction;
        this.dialog = bottomSheetDialog;
        this.binding = pickerDialogBinding;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                a_2 function0 = this.dismissAction;
                Intrinsics.checkNotNullParameter(function0, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                PickerDialogBinding pickerDialogBinding = this.binding;
                Intrinsics.checkNotNullParameter(pickerDialogBinding, "$binding");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The callback and the dialog dismissal come before navigation, so the sheet is
                // closed before the next screen opens.
                function0.invoke();
                bottomSheetDialog.dismiss();
                // These arguments match the AlarmState built in ActionClickListener cases 3 and 4.
                // Only the mission type and the count vary.
                AlarmState alarmState = new AlarmState(0, 0, MathMissionType.MATH, null, EasyLevel.INSTANCE, null, Integer.valueOf(pickerDialogBinding.picker.getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                x_2 findNavController = ViewFinder.findNavController((m_2) context);
                Bundle bundle = new Bundle();
                bundle.putParcelable("alarm_config", alarmState);
                findNavController.l(2131363717, bundle, null);
                return;
            default:
                a_2 function02 = this.dismissAction;
                Intrinsics.checkNotNullParameter(function02, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                PickerDialogBinding pickerDialogBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(pickerDialogBinding2, "$binding");
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                function02.invoke();
                bottomSheetDialog2.dismiss();
                AlarmState alarmState2 = new AlarmState(0, 0, SquatMissionType.SQUAT, null, EasyLevel.INSTANCE, null, Integer.valueOf(pickerDialogBinding2.picker.getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                x_2 findNavController2 = ViewFinder.findNavController((m_2) context2);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("alarm_config", alarmState2);
                findNavController2.l(2131363717, bundle2, null);
                return;
        }
    }
}
