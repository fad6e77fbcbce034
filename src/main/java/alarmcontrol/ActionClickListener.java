package alarmcontrol;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.model.EasyLevel;
import app.alarm.model.NumberMissionType;
import app.alarm.model.OffMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarms.AlarmViewModel;
import app.tasks2.AlarmOnboardingBinding;
import app.ui.binding.PickerDialogBinding;
import bindings.AlarmFragmentBinding;
import util.ViewFinder;
import Y7.a_2;
import Y7.l_2;
import Y7.q_2;
import Z7.o_2;
import Z7.r_2;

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

import e3.h_2;

import h.m_2;

import java.io.Serializable;


import app.navigation.x_2;

/**
 * Click handler that runs one of several dialog actions. The action is fixed at construction by
 * type, and the four captured objects are read back by position.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the captured click actions runs.
    public final int type;
    /**
     * The meaning of these four fields depends on type. Each case casts them to its own types, so
     * constructing with a mismatched type and argument order fails with ClassCastException on
     * click.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds the type 5 action. The dismiss action goes into second and the context into
     * third, the order case 5 reads them in.
     */
    public ActionClickListener(o_2 completionFlag, DismissAction dismissAction, h_2 bottomSheetDialog, Context context) {
        this.type = 5;
        this.first = completionFlag;
        this.second = dismissAction;
        this.fourth = bottomSheetDialog;
        this.third = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // The completion callback in third and the dialog dismissal run on both branches, even
            // when no AlarmViewModel is present.
            case 0:
                Intrinsics.checkNotNullParameter((String) this.first, "$timeSelectionType");
                AlarmOnboardingBinding alarmOnboardingBinding = (AlarmOnboardingBinding) this.second;
                Intrinsics.checkNotNullParameter(alarmOnboardingBinding, "$binding");
                q_2 favoriteRepository = (q_2) this.third;
                Intrinsics.checkNotNullParameter(favoriteRepository, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog = (h_2) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                // The comparison is exact and case-sensitive. Any other value, including "wakeup",
                // is treated as bedtime.
                if (((String) this.first).equals("Wakeup")) {
                    AlarmViewModel alarmViewModel7 = ViewFinder.alarmViewModel;
                    if (alarmViewModel7 != null) {
                        alarmViewModel7.wakeupHour.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentHour());
                    }
                    AlarmViewModel alarmViewModel8 = ViewFinder.alarmViewModel;
                    if (alarmViewModel8 != null) {
                        alarmViewModel8.wakeupMinute.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentMinute());
                    }
                    AlarmViewModel alarmViewModel9 = ViewFinder.alarmViewModel;
                    if (alarmViewModel9 != null) {
                        alarmViewModel9.wakeupAmPm.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentAmPm());
                    }
                } else {
                    AlarmViewModel alarmViewModel10 = ViewFinder.alarmViewModel;
                    if (alarmViewModel10 != null) {
                        alarmViewModel10.bedtimeHour.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentHour());
                    }
                    AlarmViewModel alarmViewModel11 = ViewFinder.alarmViewModel;
                    if (alarmViewModel11 != null) {
                        alarmViewModel11.bedtimeMinute.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentMinute());
                    }
                    AlarmViewModel alarmViewModel12 = ViewFinder.alarmViewModel;
                    if (alarmViewModel12 != null) {
                        alarmViewModel12.bedtimeAmPm.g(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentAmPm());
                    }
                }
                // The picker is read again here, so third always receives the same hour, minute
                // and AM/PM that were just stored.
                favoriteRepository.c(((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentHour(), ((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentMinute(), ((OnboardingAlarmTimePicker) alarmOnboardingBinding.timePicker).getCurrentAmPm());
                bottomSheetDialog.dismiss();
                return;
            case 1:
                r_2 dateFormatHolder = (r_2) this.first;
                Intrinsics.checkNotNullParameter(dateFormatHolder, "$selectedMission");
                r_2 dateFormatHolder2 = (r_2) this.second;
                Intrinsics.checkNotNullParameter(dateFormatHolder2, "$qrResult");
                l_2 function1 = (l_2) this.third;
                Intrinsics.checkNotNullParameter(function1, "$proceedWithoutMission");
                h_2 bottomSheetDialog2 = (h_2) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                Object obj = dateFormatHolder.a;
                // The length check only runs for a QR mission, so second must then hold a non-null
                // CharSequence. An empty scan result clears the selection to OFF with index -1.
                if ((obj instanceof QrCodeMissionType) && ((CharSequence) dateFormatHolder2.a).length() == 0) {
                    AlarmViewModel alarmViewModel13 = ViewFinder.alarmViewModel;
                    if (alarmViewModel13 != null) {
                        alarmViewModel13.setSelectedMission(OffMissionType.OFF);
                    }
                    AlarmViewModel alarmViewModel14 = ViewFinder.alarmViewModel;
                    if (alarmViewModel14 != null) {
                        alarmViewModel14.setSelectedMissionIndex(-1);
                    }
                    function1.invoke(Boolean.TRUE);
                }
                // The dialog closes whether or not the mission was reset.
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                r_2 dateFormatHolder3 = (r_2) this.first;
                Intrinsics.checkNotNullParameter(dateFormatHolder3, "$selectedMission");
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                r_2 dateFormatHolder4 = (r_2) this.third;
                Intrinsics.checkNotNullParameter(dateFormatHolder4, "$qrResult");
                h_2 bottomSheetDialog3 = (h_2) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dialog");
                Object obj2 = dateFormatHolder3.a;
                // There are three outcomes, and only a valid choice closes the dialog. OFF never
                // does. A QR mission does only after a non-empty scan result.
                if (obj2 instanceof OffMissionType) {
                    Toast.makeText(context, "Please Select Mission", 0).show();
                } else if (!(obj2 instanceof QrCodeMissionType) || ((CharSequence) dateFormatHolder4.a).length() != 0) {
                    Toast.makeText(context, "Mission Selected", 0).show();
                    bottomSheetDialog3.dismiss();
                } else {
                    Toast.makeText(context, "Please Scan Qr Code", 0).show();
                }
                return;
            case 3:
                a_2 function0 = (a_2) this.first;
                Intrinsics.checkNotNullParameter(function0, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog4 = (h_2) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$dialog");
                PickerDialogBinding pickerDialogBinding = (PickerDialogBinding) this.second;
                Intrinsics.checkNotNullParameter(pickerDialogBinding, "$binding");
                Context context2 = (Context) this.third;
                Intrinsics.checkNotNullParameter(context2, "$context");
                // The callback runs before the dialog is dismissed and before navigation. The
                // third object must be an m_2 for the navigation cast.
                function0.invoke();
                bottomSheetDialog4.dismiss();
                // Only the mission type and the picker value differ from the AlarmState built in
                // case 4 and in AlarmSaveClickListener. Keep the other arguments in step across
                // all of them.
                AlarmState alarmState = new AlarmState(0, 0, ShakeMissionType.SHAKE, null, EasyLevel.INSTANCE, null, Integer.valueOf(pickerDialogBinding.picker.getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                x_2 findNavController = ViewFinder.findNavController((m_2) context2);
                Bundle bundle = new Bundle();
                // The destination reads the configuration under this key.
                bundle.putParcelable("alarm_config", alarmState);
                findNavController.l(2131363717, bundle, null);
                return;
            case 4:
                a_2 function02 = (a_2) this.first;
                Intrinsics.checkNotNullParameter(function02, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog5 = (h_2) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog5, "$dialog");
                AlarmFragmentBinding alarmFragmentBinding = (AlarmFragmentBinding) this.second;
                Intrinsics.checkNotNullParameter(alarmFragmentBinding, "$binding");
                Context context3 = (Context) this.third;
                Intrinsics.checkNotNullParameter(context3, "$context");
                function02.invoke();
                bottomSheetDialog5.dismiss();
                AlarmState alarmState2 = new AlarmState(0, 0, NumberMissionType.NUMBER, null, EasyLevel.INSTANCE, null, Integer.valueOf(((NumberPicker) alarmFragmentBinding.picker).getValue()), 0, 0, 1, "", null, null, 1, 1, false, "", null, true, false, 0, null, null, false, false, 0L, 0, 0L, null, 535468457, null);
                x_2 findNavController2 = ViewFinder.findNavController((m_2) context3);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("alarm_config", alarmState2);
                findNavController2.l(2131363717, bundle2, null);
                return;
            case 5:
                o_2 completionFlag = (o_2) this.first;
                Intrinsics.checkNotNullParameter(completionFlag, "$dismissedByComplete");
                a_2 function03 = (a_2) this.second;
                Intrinsics.checkNotNullParameter(function03, "$doDismiss");
                h_2 bottomSheetDialog6 = (h_2) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "$dialog");
                Context context4 = (Context) this.third;
                Intrinsics.checkNotNullParameter(context4, "$context");
                // The flag is set before the action and the dismissal run, so either one sees the
                // completed state if it reads it.
                completionFlag.a = true;
                function03.invoke();
                bottomSheetDialog6.dismiss();
                // Navigates with no arguments, unlike cases 3 and 4.
                ViewFinder.findNavController((m_2) context4).l(2131363801, null, null);
                return;
            // Any type outside 0 to 5 lands here.
            default:
                String str = (String) this.first;
                NeonClockCustomizationFragment neonClockCustomizationFragment = (NeonClockCustomizationFragment) this.second;
                b_2 colorPickerBinding = (b_2) this.third;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.fourth;
                Intrinsics.checkNotNullParameter(str, "$s");
                Intrinsics.checkNotNullParameter(neonClockCustomizationFragment, "this$0");
                Intrinsics.checkNotNullParameter(colorPickerBinding, "$bindingColorPicker");
                Intrinsics.checkNotNullParameter(bottomSheetBehavior, "$bottomSheet");
                // Each hash case is confirmed by equals, so a different string with the same hash
                // sets no colour. An unknown key also sets no colour but still runs the steps
                // below.
                switch (str.hashCode()) {
                    case 99228:
                        if (str.equals("day")) {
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
                // Resource 0 clears the image from the selected date view, if one is set.
                ImageFilterView imageFilterView = neonClockCustomizationFragment.selectedDateView;
                if (imageFilterView != null) {
                    imageFilterView.setImageResource(0);
                }
                Toast.makeText(neonClockCustomizationFragment.getContext(), neonClockCustomizationFragment.getString(2132017434), 0).show();
                // The toast and sheet changes happen for every key, including one that changed
                // nothing.
                bottomSheetBehavior.I(5);
                neonClockCustomizationFragment.showNeonSettingsSheet();
                return;
        }
    }

    /**
     * Generic form. The caller supplies type and must order the objects the way that case reads
     * them.
     */
    public ActionClickListener(Serializable first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The dismiss action is stored in first and the dialog in fourth. This matches cases 3 and 4,
     * which read the callback from first.
     */
    public ActionClickListener(DismissAction dismissAction, h_2 bottomSheetDialog, Object obj, Context context, int type) {
        this.type = type;
        this.first = dismissAction;
        this.fourth = bottomSheetDialog;
        this.second = obj;
        this.third = context;
    }
}
