/*
 * Handles a tap on one entry of the mission selection list at a fixed position. It hides every
 * marker in BottomSheetUtils.selectionImageViews, shows the one at this position and runs the
 * function at this position with the context. It then records the mission at the same position in
 * BottomSheetUtils.missionTypeList through two callbacks, the shared view model and a Ref holder,
 * and tints the item. Both shared lists must be set and have an entry at this position, or the
 * click throws.
 */
package alarmcontrol;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.alarms.AlarmViewModel;
import app.ui.binding.DialogMissionSelectionBinding;
import alarm.setalarm.listeners.AlarmTitleUpdater;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.alarms.domain.MissionType;


import java.util.Iterator;
import java.util.List;


import app.navigation.UiCallbackAdapter;

public final class MissionSelectClickListener implements View.OnClickListener {
    /**
     * Index into selectionImageViews, functions and missionTypeList alike, so the three lists must
     * stay in the same order.
     */
    public final int position;
    public final Context context;
    /**
     * Holder whose element is set to the chosen mission near the end of onClick.
     */
    public final Ref.ObjectRef index;
    /**
     * Called with the mission object taken from missionTypeList at this position.
     */
    public final Function1 onMissionSelected;
    /**
     * Called with Boolean.FALSE on every tap, right after the mission callback.
     */
    public final Function1 onProceedWithoutMission;
    public final DialogMissionSelectionBinding selectedMission;
    /**
     * One function per list position, each invoked with the context when its entry is tapped.
     */
    public final List functions;

    /**
     * Parameters map to fields as follows: the UiCallbackAdapter becomes onMissionSelected, the
     * AlarmTitleUpdater becomes onProceedWithoutMission, the ObjectRef becomes index and the
     * binding becomes selectedMission.
     */
    public MissionSelectClickListener(int position, List list, FragmentActivity fragmentActivity, UiCallbackAdapter uiCallbackAdapter, AlarmTitleUpdater alarmTitleUpdater, Ref.ObjectRef dateFormatHolder, DialogMissionSelectionBinding missionItemBinding) {
        this.position = position;
        this.functions = list;
        this.context = fragmentActivity;
        this.onMissionSelected = uiCallbackAdapter;
        this.onProceedWithoutMission = alarmTitleUpdater;
        this.index = dateFormatHolder;
        this.selectedMission = missionItemBinding;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.functions, "$functions");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.onMissionSelected, "$selectedMission");
        Intrinsics.checkNotNullParameter(this.onProceedWithoutMission, "$proceedWithoutMission");
        Intrinsics.checkNotNullParameter(this.index, "$selectedMission$1");
        Intrinsics.checkNotNullParameter(this.selectedMission, "$binding");
        List list = BottomSheetUtils.selectionImageViews;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionImageViews");
            throw null;
        }
        // Visibility 8 is View.GONE and 0 below is View.VISIBLE, so only the tapped marker stays
        // shown.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ImageView) it.next()).setVisibility(8);
        }
        List list2 = BottomSheetUtils.selectionImageViews;
        if (list2 != null) {
            ((ImageView) list2.get(this.position)).setVisibility(0);
            ((Function1) this.functions.get(this.position)).invoke(this.context);
            // missionTypeList is read again before each use, and a null at any read throws the
            // uninitialized-property exception. By then the markers have already changed and the
            // per-position function has already run.
            List list3 = BottomSheetUtils.missionTypeList;
            if (list3 != null) {
                this.onMissionSelected.invoke(list3.get(this.position));
                this.onProceedWithoutMission.invoke(Boolean.FALSE);
                // The view model update is skipped when no view model is set, but the holder and
                // tint below still change.
                AlarmViewModel alarmViewModel = BottomSheetUtils.alarmViewModel;
                if (alarmViewModel != null) {
                    List list4 = BottomSheetUtils.missionTypeList;
                    if (list4 != null) {
                        alarmViewModel.setSelectedMission((MissionType) list4.get(this.position));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("missionTypeList");
                        throw null;
                    }
                }
                AlarmViewModel alarmViewModel2 = BottomSheetUtils.alarmViewModel;
                if (alarmViewModel2 != null) {
                    alarmViewModel2.setSelectedMissionIndex(this.position);
                }
                List list5 = BottomSheetUtils.missionTypeList;
                if (list5 != null) {
                    this.index.element = list5.get(this.position);
                    // Tints the binding's root view with a fixed color resource once the holder
                    // has the mission.
                    this.selectedMission.rootView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, 2131099754)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("missionTypeList");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("missionTypeList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectionImageViews");
        throw null;
    }
}
