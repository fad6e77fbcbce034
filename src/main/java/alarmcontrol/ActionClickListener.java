/*
 * Routes clicks from alarm-setup bottom sheets and from the neon clock color picker to one of
 * several actions, chosen by the type code. Each instance keeps what a click needs in four untyped
 * slots, and onClick casts them back by type. A constructor must therefore get values whose
 * runtime types match what that branch reads, or the click throws ClassCastException. Depending on
 * type, a branch writes picks into the view model shared through BottomSheetUtils, checks a
 * mission choice with a toast, runs a caller's callback, dismisses the dialog and may navigate
 * with an AlarmState in the arguments bundle.
 */
package alarmcontrol;

import com.talnoren.customizableclocks.R;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;

import android.app.Activity;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.model.EasyLevel;
import app.alarm.model.OffMissionType;
import app.alarm.model.TypingMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarms.AlarmViewModel;
import app.tasks2.AlarmOnboardingBinding;
import app.ui.binding.PickerDialogBinding;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.colorpicker.CustomAmbil;
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;



import java.io.Serializable;



public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the captured click actions runs.
    public final int type;
    /**
     * Read as a String for type 0 and the default branch, as a Ref holder for types 1, 2 and 5,
     * and as a no-argument callback for types 3 and 4.
     */
    public final Object first;
    /**
     * Read as the onboarding binding (0), the QR result holder (1), a Context (2), a picker
     * binding (3, 4), a no-argument callback (5) or the neon customization fragment (default).
     */
    public final Object second;
    /**
     * Read as a three-argument callback (0), a one-argument callback (1), the QR result holder
     * (2), a Context that the branch casts to Activity (3, 4, 5), or the color picker binding
     * (default).
     */
    public final Object third;
    /**
     * Read as a BottomSheetDialog for types 0 to 5, but as a BottomSheetBehavior in the default
     * branch.
     */
    public final Object fourth;

    /**
     * Always builds a type 5 listener and fills the slots in the order that branch reads them.
     * That branch casts the context to Activity for navigation, so any other Context fails on
     * click.
     */
    public ActionClickListener(Ref.BooleanRef completionFlag, DialogDismisser dismissAction, BottomSheetDialog bottomSheetDialog, Context context) {
        this.type = 5;
        this.first = completionFlag;
        this.second = dismissAction;
        this.fourth = bottomSheetDialog;
        this.third = context;
    }

    /**
     * Every branch first null-checks each value it reads with Kotlin's Intrinsics. A null captured
     * value throws before any side effect, and the message names the captured variable.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((String) this.first, "$timeSelectionType");
                AlarmOnboardingBinding alarmOnboardingBinding = (AlarmOnboardingBinding) this.second;
                Intrinsics.checkNotNullParameter(alarmOnboardingBinding, "$binding");
                Function3 favoriteRepository = (Function3) this.third;
                Intrinsics.checkNotNullParameter(favoriteRepository, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                // Only the exact string "Wakeup" writes the wakeup fields. Any other value,
                // including a different letter case, writes the bedtime fields. Each write is
                // skipped when the shared view model is null, but the callback and dismiss below
                // still run.
                if (((String) this.first).equals("Wakeup")) {
                    AlarmViewModel alarmViewModel7 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel7 != null) {
                        alarmViewModel7.wakeupHour.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentHour());
                    }
                    AlarmViewModel alarmViewModel8 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel8 != null) {
                        alarmViewModel8.wakeupMinute.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentMinute());
                    }
                    AlarmViewModel alarmViewModel9 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel9 != null) {
                        alarmViewModel9.wakeupAmPm.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentAmPm());
                    }
                } else {
                    AlarmViewModel alarmViewModel10 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel10 != null) {
                        alarmViewModel10.bedtimeHour.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentHour());
                    }
                    AlarmViewModel alarmViewModel11 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel11 != null) {
                        alarmViewModel11.bedtimeMinute.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentMinute());
                    }
                    AlarmViewModel alarmViewModel12 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel12 != null) {
                        alarmViewModel12.bedtimeAmPm.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentAmPm());
                    }
                }
                // The callback gets hour, minute and AM/PM in that order, read straight from the
                // picker, so it runs even when no view model was there to receive them.
                favoriteRepository.invoke(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentHour(), ((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentMinute(), ((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentAmPm());
                bottomSheetDialog.dismiss();
                return;
            case 1:
                Ref.ObjectRef dateFormatHolder = (Ref.ObjectRef) this.first;
                Intrinsics.checkNotNullParameter(dateFormatHolder, "$selectedMission");
                Ref.ObjectRef dateFormatHolder2 = (Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(dateFormatHolder2, "$qrResult");
                Function1 function1 = (Function1) this.third;
                Intrinsics.checkNotNullParameter(function1, "$proceedWithoutMission");
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                Object obj = dateFormatHolder.element;
                // A QR mission left with no scanned result falls back to no mission. For example,
                // QrCodeMissionType with result "" sets the mission to OFF and the index to -1,
                // and passes true to the callback. The result is cast only after the instanceof
                // test passes, so other missions never read it. The dialog closes either way.
                if ((obj instanceof QrCodeMissionType) && ((CharSequence) dateFormatHolder2.element).length() == 0) {
                    AlarmViewModel alarmViewModel13 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel13 != null) {
                        alarmViewModel13.setSelectedMission(OffMissionType.OFF);
                    }
                    AlarmViewModel alarmViewModel14 = BottomSheetUtils.alarmViewModel;
                    if (alarmViewModel14 != null) {
                        alarmViewModel14.setSelectedMissionIndex(-1);
                    }
                    function1.invoke(Boolean.TRUE);
                }
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                Ref.ObjectRef dateFormatHolder3 = (Ref.ObjectRef) this.first;
                Intrinsics.checkNotNullParameter(dateFormatHolder3, "$selectedMission");
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Ref.ObjectRef dateFormatHolder4 = (Ref.ObjectRef) this.third;
                Intrinsics.checkNotNullParameter(dateFormatHolder4, "$qrResult");
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dialog");
                // There are three outcomes. OFF shows a select toast and keeps the sheet open. The
                // QR mission with an empty result asks for a scan and keeps it open. Anything
                // else, such as a shake mission or a QR mission whose result is "abc", confirms
                // and dismisses. Toast duration 0 is Toast.LENGTH_SHORT.
                Object obj2 = dateFormatHolder3.element;
                if (obj2 instanceof OffMissionType) {
                    Toast.makeText(context, "Please Select Mission", 0).show();
                } else if (!(obj2 instanceof QrCodeMissionType) || ((CharSequence) dateFormatHolder4.element).length() != 0) {
                    Toast.makeText(context, "Mission Selected", 0).show();
                    bottomSheetDialog3.dismiss();
                } else {
                    Toast.makeText(context, "Please Scan Qr Code", 0).show();
                }
                return;
            case 3:
                Function0 function0 = (Function0) this.first;
                Intrinsics.checkNotNullParameter(function0, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$dialog");
                PickerDialogBinding pickerDialogBinding = (PickerDialogBinding) this.second;
                Intrinsics.checkNotNullParameter(pickerDialogBinding, "$binding");
                Context context2 = (Context) this.third;
                Intrinsics.checkNotNullParameter(context2, "$context");
                // The callback runs before the dialog is dismissed and before navigation. The
                // third object must be an Activity for the navigation cast.
                function0.invoke();
                bottomSheetDialog4.dismiss();
                // The shake mission type and the picker value, boxed as the seventh argument, are
                // the only inputs. Every other argument is a constant shared with case 4 and with
                // AlarmSaveClickListener.
                AlarmState alarmState = new AlarmState(0, 0, ShakeMissionType.SHAKE, null, EasyLevel.INSTANCE, null, Integer.valueOf(pickerDialogBinding.picker.getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                NavController findNavController = Navigation.findNavController((Activity) context2, R.id.fragmentContainerView);
                Bundle bundle = new Bundle();
                // The state travels under the key "alarm_config" to a fixed destination id.
                bundle.putParcelable("alarm_config", alarmState);
                findNavController.navigate(2131363717, bundle, null);
                return;
            case 4:
                Function0 function02 = (Function0) this.first;
                Intrinsics.checkNotNullParameter(function02, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog5, "$dialog");
                PickerDialogBinding alarmFragmentBinding = (PickerDialogBinding) this.second;
                Intrinsics.checkNotNullParameter(alarmFragmentBinding, "$binding");
                Context context3 = (Context) this.third;
                Intrinsics.checkNotNullParameter(context3, "$context");
                function02.invoke();
                bottomSheetDialog5.dismiss();
                // Same steps as case 3, but with the typing mission type.
                AlarmState alarmState2 = new AlarmState(0, 0, TypingMissionType.TYPING, null, EasyLevel.INSTANCE, null, Integer.valueOf(alarmFragmentBinding.picker.getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                NavController findNavController2 = Navigation.findNavController((Activity) context3, R.id.fragmentContainerView);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("alarm_config", alarmState2);
                findNavController2.navigate(2131363717, bundle2, null);
                return;
            case 5:
                Ref.BooleanRef completionFlag = (Ref.BooleanRef) this.first;
                Intrinsics.checkNotNullParameter(completionFlag, "$dismissedByComplete");
                Function0 function03 = (Function0) this.second;
                Intrinsics.checkNotNullParameter(function03, "$doDismiss");
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "$dialog");
                Context context4 = (Context) this.third;
                Intrinsics.checkNotNullParameter(context4, "$context");
                // The shared flag is set before the callback and the dismiss, so anything they
                // trigger that reads the flag already sees true.
                completionFlag.element = true;
                function03.invoke();
                bottomSheetDialog6.dismiss();
                // Navigates to a different fixed destination with no arguments, and again needs
                // the context to be an Activity.
                Navigation.findNavController((Activity) context4, R.id.fragmentContainerView).navigate(2131363801, null, null);
                return;
            default:
                String str = (String) this.first;
                NeonClockCustomizationFragment neonClockCustomizationFragment = (NeonClockCustomizationFragment) this.second;
                b_2 colorPickerBinding = (b_2) this.third;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.fourth;
                Intrinsics.checkNotNullParameter(str, "$s");
                Intrinsics.checkNotNullParameter(neonClockCustomizationFragment, "this$0");
                Intrinsics.checkNotNullParameter(colorPickerBinding, "$bindingColorPicker");
                Intrinsics.checkNotNullParameter(bottomSheetBehavior, "$bottomSheet");
                // The switch on String.hashCode, with equals then confirming, picks the color
                // setter. A string that matches none of "day", "date" or "time" sets no color, but
                // the steps after the switch still run.
                switch (str.hashCode()) {
                    case 99228:
                        if (str.equals("day")) {
                            // The color comes from the CustomAmbil view held by the picker
                            // binding.
                            neonClockCustomizationFragment.getActiveNeonClockView().setDayColor(((CustomAmbil) colorPickerBinding.f).getColor());
                            break;
                        }
                        break;
                    case 3076014:
                        if (str.equals("date")) {
                            neonClockCustomizationFragment.getActiveNeonClockView().setDateColor(((CustomAmbil) colorPickerBinding.f).getColor());
                            break;
                        }
                        break;
                    case 3560141:
                        if (str.equals("time")) {
                            neonClockCustomizationFragment.getActiveNeonClockView().setTimeColor(((CustomAmbil) colorPickerBinding.f).getColor());
                            break;
                        }
                        break;
                }
                // Image resource 0 clears the selected date view's image. This is skipped when
                // that view is null.
                ImageFilterView imageFilterView = neonClockCustomizationFragment.selectedDateView;
                if (imageFilterView != null) {
                    imageFilterView.setImageResource(0);
                }
                Toast.makeText(neonClockCustomizationFragment.getContext(), neonClockCustomizationFragment.getString(2132017434), 0).show();
                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the color sheet is hidden before
                // the neon settings sheet is shown.
                bottomSheetBehavior.setState(5);
                neonClockCustomizationFragment.showNeonSettingsSheet();
                return;
        }
    }

    /**
     * General constructor: arguments fill the slots in order. The caller's type must match the
     * casts its branch makes in onClick.
     */
    public ActionClickListener(Serializable first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts the callback first, the extra object second and the context third, the layout cases 3
     * and 4 read. A type whose branch expects another layout fails its casts on click.
     */
    public ActionClickListener(DialogDismisser dismissAction, BottomSheetDialog bottomSheetDialog, Object obj, Context context, int type) {
        this.type = type;
        this.first = dismissAction;
        this.fourth = bottomSheetDialog;
        this.second = obj;
        this.third = context;
    }
}
