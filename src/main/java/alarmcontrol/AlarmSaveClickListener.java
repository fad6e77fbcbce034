/*
 * Confirms a mission count picker. It runs the caller's dismiss callback, closes the sheet and
 * navigates to a fixed destination with a new AlarmState in the arguments bundle. Type 0 builds
 * the state with the puzzle mission and every other type uses the squat mission. The other
 * arguments are identical, so the picker's value is the only input that varies between clicks.
 */
package alarmcontrol;

import com.talnoren.customizableclocks.R;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.model.EasyLevel;
import app.alarm.model.PuzzleMissionType;
import app.alarm.model.SquatMissionType;
import app.ui.binding.PickerDialogBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;





/**
 * Confirms a mission picker. Type 0 (the steps sheet) builds a steps alarm, and any other type builds a squat alarm.
 * The picker value becomes the mission count.
 */
public final class AlarmSaveClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final PickerDialogBinding binding;
    public final BottomSheetDialog dialog;
    /**
     * The constructor's DialogDismisser is assigned here, so it is a Function0. onClick invokes it
     * with no arguments before dismissing.
     */
    public final Function0 dismissAction;

    /**
     * The context must be an Activity, or the navigation cast on click throws ClassCastException.
     */
    public AlarmSaveClickListener(DialogDismisser dismissAction, BottomSheetDialog bottomSheetDialog, PickerDialogBinding pickerDialogBinding, Context context, int i) {
        this.type = i;
        this.dismissAction = dismissAction;
        this.dialog = bottomSheetDialog;
        this.binding = pickerDialogBinding;
        this.context = context;
    }

    /**
     * Both branches run in the same order: null checks, callback, dismiss, then build and
     * navigate. A null field throws before anything runs, and the picker value is read after the
     * dialog has been dismissed.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function0 function0 = this.dismissAction;
                Intrinsics.checkNotNullParameter(function0, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                PickerDialogBinding pickerDialogBinding = this.binding;
                Intrinsics.checkNotNullParameter(pickerDialogBinding, "$binding");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                function0.invoke();
                bottomSheetDialog.dismiss();
                // The picker value is boxed into the seventh argument, and the rest are constants
                // shared with the squat branch.
                AlarmState alarmState = new AlarmState(0, 0, PuzzleMissionType.PUZZLE, null, EasyLevel.INSTANCE, null, Integer.valueOf(pickerDialogBinding.picker.getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                NavController findNavController = Navigation.findNavController((Activity) context, R.id.fragmentContainerView);
                Bundle bundle = new Bundle();
                // The state goes under the key "alarm_config", which the destination must read.
                bundle.putParcelable("alarm_config", alarmState);
                findNavController.navigate(2131363717, bundle, null);
                return;
            // Any type other than 0 lands here, including negative values.
            default:
                Function0 function02 = this.dismissAction;
                Intrinsics.checkNotNullParameter(function02, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                PickerDialogBinding pickerDialogBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(pickerDialogBinding2, "$binding");
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                function02.invoke();
                bottomSheetDialog2.dismiss();
                AlarmState alarmState2 = new AlarmState(0, 0, SquatMissionType.SQUAT, null, EasyLevel.INSTANCE, null, Integer.valueOf(pickerDialogBinding2.picker.getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                NavController findNavController2 = Navigation.findNavController((Activity) context2, R.id.fragmentContainerView);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("alarm_config", alarmState2);
                // Same fixed destination as type 0, so only the mission type in the bundle tells
                // the two apart.
                findNavController2.navigate(2131363717, bundle2, null);
                return;
        }
    }
}
