/*
 * Serves the clicks of the alarm-setup screen through one listener class, with the id given at
 * construction choosing the action. The actions are going back, enabling and starting or stopping
 * the clock notification listener service, showing the snooze-duration sheet, showing the
 * mission-selection sheet, navigating to mission or time selection, and toggling a weekday. Each
 * branch reaches the screen only through the fragment field, and the branches that need an
 * activity do nothing when the fragment has none. The mission sheet publishes its rows, ticks and
 * mission types through static lists on BottomSheetUtils and shares two mutable holders between
 * its listeners and a coroutine.
 */
package alarm.setalarm.listeners;

import androidx.activity.OnBackPressedDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

import alarmcontrol.BottomSheetUtils;

import coroutine.CoroutineLauncher;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.DialogMissionSelectionBinding;
import app.ui.binding.SetAlarmBinding;

import app.adapters.ClickDispatcher;
import app.adapters.OptionAdapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.model.EveryDay;
import app.alarm.model.MathMissionType;
import app.alarm.model.MemoryMissionType;
import app.alarm.model.NoDays;
import app.alarm.model.OffMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarm.model.SquatMissionType;
import app.alarm.model.PuzzleMissionType;
import app.alarm.model.TypingMissionType;

import alarmcontrol.ActionClickListener;
import alarmcontrol.AlarmRescheduleCoroutine;
import alarmcontrol.DialogClickListener;
import alarmcontrol.MissionSelectClickListener;
import alarmcontrol.MissionSelectionCallback;
import alarmcontrol.SelectionCallback;

import app.alarms.onboarding.FragmentCallbackLambda;
import app.navigation.UiCallbackAdapter;
import app.ui.tasks.BaseFragment;
import app.work.CoroutineScopes;
import app.util2.AppUtilsKt;


import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SetAlarmClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 back, 1 enable and start the service, 2 stop it, 3 snooze
     * sheet, 4 mission sheet, 5 and 6 navigation, any other value the weekday toggle.
     */
    public final int id;
    /**
     * The fragment every branch acts on; each branch checks it with checkParameterNotNull before
     * use, so a null fragment fails at click time.
     */
    public final SetAlarmFragment fragment;

    public SetAlarmClickListener(SetAlarmFragment setAlarmFragment, int i) {
        this.id = i;
        this.fragment = setAlarmFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                int i = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment, "this$0");
                // Back goes through the activity's OnBackPressedDispatcher, so registered back
                // callbacks run as for a real back press. A fragment with no activity makes this
                // click a no-op.
                FragmentActivity activity = setAlarmFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher backPressHandler = activity.getOnBackPressedDispatcher();
                    if (backPressHandler != null) {
                        backPressHandler.onBackPressed();
                        return;
                    }
                }
                return;
            case 1:
                int i2 = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment2 = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment2, "this$0");
                Context context = setAlarmFragment2.getActivity();
                if (context != null) {
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP, so
                    // the service component is switched on without killing the app process.
                    // Enabling comes before startService because a component left disabled cannot
                    // be started.
                    ComponentName componentName = new ComponentName(context, (Class<?>) ClockNotificationListenerService.class);
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    Log.d(setAlarmFragment2.TAG, "Service Enabled");
                    context.startService(new Intent(context, (Class<?>) ClockNotificationListenerService.class));
                    return;
                }
                return;
            case 2:
                int i3 = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment3 = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment3, "this$0");
                FragmentActivity fragmentActivity = setAlarmFragment3.getActivity();
                // The stop request is an intent carrying the STOP_SERVICE action, sent through
                // startService; when the fragment has no activity at the second lookup, nothing is
                // sent.
                Intent intent = new Intent(fragmentActivity, (Class<?>) ClockNotificationListenerService.class);
                intent.setAction("STOP_SERVICE");
                Context context2 = setAlarmFragment3.getActivity();
                if (context2 != null) {
                    context2.startService(intent);
                    return;
                }
                return;
            case 3:
                int i4 = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment4 = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment4, "this$0");
                FragmentActivity fragmentActivity2 = setAlarmFragment4.getActivity();
                if (fragmentActivity2 != null) {
                    // The current snooze choice is read once here and used to preselect a row
                    // after the adapter is attached.
                    int i5 = setAlarmFragment4.selectedCount;
                    // Fixed option texts; their positions run from 0 ("Off") to 5 ("10 minutes"),
                    // e.g. position 3 is "5 minutes".
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("Off");
                    arrayList.add("1 minutes");
                    arrayList.add("3 minutes");
                    arrayList.add("5 minutes");
                    arrayList.add("7 minutes");
                    arrayList.add("10 minutes");
                    // Bridges a chosen row back to this fragment; SelectionCallback below wraps it
                    // as the adapter's callback.
                    FragmentCallbackLambda fragmentCallbackLambda = new FragmentCallbackLambda(setAlarmFragment4, 1);
                    // Inflated with no parent and attachToRoot false; the root becomes the
                    // dialog's content view instead of joining an existing hierarchy.
                    View inflate = LayoutInflater.from(fragmentActivity2).inflate(R.layout.dialog_snooze_duration, (ViewGroup) null, false);
                    // Each required child is looked up in turn, and i6 is set to that child's id
                    // before its lookup, so the exception below names the first child missing from
                    // the layout.
                    int i6 = R.id.btnSelect;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.btnSelect);
                    if (imageFilterView != null) {
                        i6 = R.id.ivClose;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
                        if (imageView != null) {
                            i6 = R.id.rvSnoozeContent;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvSnoozeContent);
                            if (recyclerView != null) {
                                i6 = R.id.tvDescription;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                                if (textView != null) {
                                    i6 = R.id.tvTitle;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                    if (textView2 != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        final BottomSheetDialog fVar = new BottomSheetDialog(fragmentActivity2, 2132082997);
                                        fVar.setContentView(constraintLayout);
                                        // With cancel and outside-touch disabled, neither the back
                                        // key nor a tap outside closes the sheet; it stays until a
                                        // listener wired below acts.
                                        fVar.setCancelable(false);
                                        fVar.setCanceledOnTouchOutside(false);
                                        // getWindow can return null, so the dimming behind the
                                        // sheet is set only when a window exists; 0.5 dims the
                                        // screen to half.
                                        Window window = fVar.getWindow();
                                        if (window != null) {
                                            window.setDimAmount(0.5f);
                                        }
                                        AppUtilsKt.postToDecorView(fVar);
                                        SelectionCallback selectionCallback = new SelectionCallback(fragmentCallbackLambda, 1);
                                        OptionAdapter selectionAdapter = new OptionAdapter(arrayList, selectionCallback);
                                        recyclerView.setAdapter(selectionAdapter);
                                        // Runs after setAdapter so that the adapter exists when
                                        // the saved selectedCount is applied.
                                        selectionAdapter.selectByNumber(i5);
                                        // ivClose is wired to DialogClickListener with mode 4 and
                                        // this sheet.
                                        imageView.setOnClickListener(new DialogClickListener(4, fVar));
                                        // Shown only after content, window settings, adapter and
                                        // close listener are in place.
                                        fVar.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns the saved id
                    // into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
                }
                // With no activity, no sheet is built.
                return;
            case 4:
                int i8 = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment5 = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment5, "this$0");
                FragmentActivity fragmentActivity3 = setAlarmFragment5.getActivity();
                if (fragmentActivity3 != null) {
                    // Kept for the coroutine launched at the end of this branch.
                    LifecycleCoroutineScope lifecycleScope = (LifecycleCoroutineScope) CoroutineScopes.lifecycleScope(setAlarmFragment5);
                    Integer num = setAlarmFragment5.pendingRequestCode;
                    // -1 means there is no mission to restore. Any other value indexes the three
                    // parallel lists below and must lie in 0..6, or list.get throws
                    // IndexOutOfBoundsException. For example, 2 shows tickMission1 and preselects
                    // MATH.
                    int iIntValue = num != null ? num.intValue() : -1;
                    // Both callbacks are shared. uiCallbackAdapter goes to every row listener, and
                    // emptyLabelDialogLambda goes to the rows, the close button and the neutral
                    // button.
                    UiCallbackAdapter uiCallbackAdapter = new UiCallbackAdapter(9, setAlarmFragment5, fragmentActivity3);
                    AlarmTitleUpdater emptyLabelDialogLambda = new AlarmTitleUpdater(setAlarmFragment5, 0);
                    View inflate2 = LayoutInflater.from(fragmentActivity3).inflate(R.layout.dialog_mission_selection, (ViewGroup) null, false);
                    // Same lookup pattern as the snooze sheet: i9 holds the id being checked, so
                    // the exception names the first child missing from the layout.
                    int i9 = R.id.btnNeutral;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.btnNeutral);
                    if (textView3 != null) {
                        i9 = R.id.btnSelect;
                        ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(inflate2, R.id.btnSelect);
                        if (imageFilterView2 != null) {
                            i9 = R.id.ivClose;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivClose);
                            if (imageView2 != null) {
                                i9 = R.id.ivMissionCircle1;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivMissionCircle1);
                                if (imageView3 != null) {
                                    i9 = R.id.ivMissionCircle2;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivMissionCircle2);
                                    if (imageView4 != null) {
                                        i9 = R.id.ivMissionCircle3;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivMissionCircle3);
                                        if (imageView5 != null) {
                                            i9 = R.id.ivMissionCircle4;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivMissionCircle4);
                                            if (imageView6 != null) {
                                                i9 = R.id.ivMissionCircle5;
                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivMissionCircle5);
                                                if (imageView7 != null) {
                                                    i9 = R.id.ivMissionCircle6;
                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivMissionCircle6);
                                                    if (imageView8 != null) {
                                                        i9 = R.id.ivMissionCircle7;
                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivMissionCircle7);
                                                        if (imageView9 != null) {
                                                            i9 = R.id.layoutMission1;
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutMission1);
                                                            if (relativeLayout != null) {
                                                                i9 = R.id.layoutMission2;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutMission2);
                                                                if (relativeLayout2 != null) {
                                                                    i9 = R.id.layoutMission3;
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutMission3);
                                                                    if (relativeLayout3 != null) {
                                                                        i9 = R.id.layoutMission4;
                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutMission4);
                                                                        if (relativeLayout4 != null) {
                                                                            i9 = R.id.layoutMission5;
                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutMission5);
                                                                            if (relativeLayout5 != null) {
                                                                                i9 = R.id.layoutMission6;
                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutMission6);
                                                                                if (relativeLayout6 != null) {
                                                                                    i9 = R.id.layoutMission7;
                                                                                    RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutMission7);
                                                                                    if (relativeLayout7 != null) {
                                                                                        i9 = R.id.missionOptionsLayout;
                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.missionOptionsLayout);
                                                                                        if (linearLayout != null) {
                                                                                            i9 = R.id.tickMission1;
                                                                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.tickMission1);
                                                                                            if (imageView10 != null) {
                                                                                                i9 = R.id.tickMission2;
                                                                                                ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.tickMission2);
                                                                                                if (imageView11 != null) {
                                                                                                    i9 = R.id.tickMission3;
                                                                                                    ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.tickMission3);
                                                                                                    if (imageView12 != null) {
                                                                                                        i9 = R.id.tickMission4;
                                                                                                        ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.tickMission4);
                                                                                                        if (imageView13 != null) {
                                                                                                            i9 = R.id.tickMission5;
                                                                                                            ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.tickMission5);
                                                                                                            if (imageView14 != null) {
                                                                                                                i9 = R.id.tickMission6;
                                                                                                                ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.tickMission6);
                                                                                                                if (imageView15 != null) {
                                                                                                                    i9 = R.id.tickMission7;
                                                                                                                    ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.tickMission7);
                                                                                                                    if (imageView16 != null) {
                                                                                                                        i9 = R.id.tvTitleSub;
                                                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvTitleSub);
                                                                                                                        if (textView4 != null) {
                                                                                                                            i9 = R.id.tvTitle;
                                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvTitle);
                                                                                                                            if (textView5 != null) {
                                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                                                                                                                // Holds every verified child; each row listener
                                                                                                                                // receives it, so a listener can reach all rows and
                                                                                                                                // ticks of this sheet.
                                                                                                                                DialogMissionSelectionBinding missionSelectionBinding = new DialogMissionSelectionBinding(constraintLayout2, textView3, imageFilterView2, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, textView4, textView5);
                                                                                                                                // Same sheet setup as the snooze dialog: not
                                                                                                                                // cancelable, no outside-touch close, half dim when
                                                                                                                                // a window exists.
                                                                                                                                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragmentActivity3, 2132082997);
                                                                                                                                bottomSheetDialog.setContentView(constraintLayout2);
                                                                                                                                bottomSheetDialog.setCancelable(false);
                                                                                                                                bottomSheetDialog.setCanceledOnTouchOutside(false);
                                                                                                                                Window window2 = bottomSheetDialog.getWindow();
                                                                                                                                if (window2 != null) {
                                                                                                                                    window2.setDimAmount(0.5f);
                                                                                                                                }
                                                                                                                                AppUtilsKt.postToDecorView(bottomSheetDialog);
                                                                                                                                // Shared mutable holders. textRef.element starts empty and
                                                                                                                                // objectRef.element starts as OffMissionType; that stays
                                                                                                                                // the value until a row is picked or a pending
                                                                                                                                // mission is restored below.
                                                                                                                                Ref.ObjectRef textRef = new Ref.ObjectRef();
                                                                                                                                textRef.element = "";
                                                                                                                                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                                                                                                                                objectRef.element = OffMissionType.OFF;
                                                                                                                                // Created before objectRef.element may be replaced below.
                                                                                                                                // It holds the holder object, not its current value,
                                                                                                                                // so it sees later changes.
                                                                                                                                imageView2.setOnClickListener(new ActionClickListener(objectRef, textRef, emptyLabelDialogLambda, bottomSheetDialog, 1));
                                                                                                                                bottomSheetDialog.show();
                                                                                                                                // The three static lists are parallel by index: 0
                                                                                                                                // layoutMission2/tickMission2/MEMORY, 1
                                                                                                                                // layoutMission7/tickMission7/TYPING, 2
                                                                                                                                // layoutMission1/tickMission1/MATH, 3
                                                                                                                                // layoutMission6/tickMission6/PUZZLE, 4
                                                                                                                                // layoutMission3/tickMission3/QR_CODE, 5
                                                                                                                                // layoutMission4/tickMission4/SHAKE, 6
                                                                                                                                // layoutMission5/tickMission5/SQUAT. Reordering one
                                                                                                                                // list without the others breaks that match. Each
                                                                                                                                // opening of the sheet overwrites them with the
                                                                                                                                // views of the newest sheet.
                                                                                                                                BottomSheetUtils.layoutList = CollectionsKt.listOf(new RelativeLayout[]{relativeLayout2, relativeLayout7, relativeLayout, relativeLayout6, relativeLayout3, relativeLayout4, relativeLayout5});
                                                                                                                                BottomSheetUtils.selectionImageViews = CollectionsKt.listOf(new ImageView[]{imageView11, imageView16, imageView10, imageView15, imageView12, imageView13, imageView14});
                                                                                                                                BottomSheetUtils.missionTypeList = CollectionsKt.listOf(new MissionType[]{MemoryMissionType.MEMORY, TypingMissionType.TYPING, MathMissionType.MATH, PuzzleMissionType.PUZZLE, QrCodeMissionType.QR_CODE, ShakeMissionType.SHAKE, SquatMissionType.SQUAT});
                                                                                                                                // One MissionSelectionCallback per index 0..6, each
                                                                                                                                // bound to this sheet. The whole list goes to every
                                                                                                                                // row listener together with that row's index.
                                                                                                                                List listV = CollectionsKt.listOf(new Function1[]{new MissionSelectionCallback(0, bottomSheetDialog), new MissionSelectionCallback(1, bottomSheetDialog), new MissionSelectionCallback(2, bottomSheetDialog), new MissionSelectionCallback(3, bottomSheetDialog), new MissionSelectionCallback(4, bottomSheetDialog), new MissionSelectionCallback(5, bottomSheetDialog), new MissionSelectionCallback(6, bottomSheetDialog)});
                                                                                                                                // Restores a pending mission. Every tick is hidden
                                                                                                                                // first and only the tick at the restored index is
                                                                                                                                // shown, so exactly one tick is visible.
                                                                                                                                if (iIntValue != -1) {
                                                                                                                                    List<ImageView> list = BottomSheetUtils.selectionImageViews;
                                                                                                                                    if (list == null) {
                                                                                                                                        AppUtilsKt.throwUninitialized("selectionImageViews");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    for (ImageView imageView17 : list) {
                                                                                                                                        // 8 is GONE: the tick takes no space until it is
                                                                                                                                        // made visible again.
                                                                                                                                        imageView17.setVisibility(8);
                                                                                                                                    }
                                                                                                                                    List<ImageView> list2 = BottomSheetUtils.selectionImageViews;
                                                                                                                                    if (list2 == null) {
                                                                                                                                        AppUtilsKt.throwUninitialized("selectionImageViews");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    list2.get(iIntValue).setVisibility(0);
                                                                                                                                    List<MissionType> list3 = BottomSheetUtils.missionTypeList;
                                                                                                                                    if (list3 == null) {
                                                                                                                                        AppUtilsKt.throwUninitialized("missionTypeList");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Written through the holder, so the close listener
                                                                                                                                    // created earlier and the select listener created
                                                                                                                                    // later both see this mission.
                                                                                                                                    objectRef.element = list3.get(iIntValue);
                                                                                                                                    // When a mission is restored, btnNeutral is tinted
                                                                                                                                    // with the ink colour.
                                                                                                                                    textView3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(fragmentActivity3, R.color.ink)));
                                                                                                                                }
                                                                                                                                List<RelativeLayout> list4 = BottomSheetUtils.layoutList;
                                                                                                                                if (list4 == null) {
                                                                                                                                    AppUtilsKt.throwUninitialized("layoutList");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // Gives each row a listener carrying its position,
                                                                                                                                // e.g. layoutMission7 gets index 1, matching TYPING
                                                                                                                                // and tickMission7. The negative-index check can
                                                                                                                                // only trigger if the counter wrapped past
                                                                                                                                // Integer.MAX_VALUE.
                                                                                                                                int i13 = 0;
                                                                                                                                for (Object obj : list4) {
                                                                                                                                    int i14 = i13 + 1;
                                                                                                                                    if (i13 < 0) {
                                                                                                                                        CollectionsKt.throwIndexOverflow();
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    ((RelativeLayout) obj).setOnClickListener(new MissionSelectClickListener(i13, listV, fragmentActivity3, uiCallbackAdapter, emptyLabelDialogLambda, objectRef, missionSelectionBinding));
                                                                                                                                    i13 = i14;
                                                                                                                                }
                                                                                                                                // Mode 2 of ActionClickListener receives the mission
                                                                                                                                // and text holders rather than their values, so it
                                                                                                                                // acts on whatever they contain at click time.
                                                                                                                                ActionClickListener actionClickListener = new ActionClickListener(objectRef, fragmentActivity3, textRef, bottomSheetDialog, 2);
                                                                                                                                missionSelectionBinding.btnSelect.setOnClickListener(actionClickListener);
                                                                                                                                // btnNeutral is wired to ClickDispatcher with mode
                                                                                                                                // 11, the title updater and this sheet.
                                                                                                                                ClickDispatcher clickDispatcher = new ClickDispatcher(11, emptyLabelDialogLambda, bottomSheetDialog);
                                                                                                                                missionSelectionBinding.btnNeutral.setOnClickListener(clickDispatcher);
                                                                                                                                // Launched after the sheet is shown. It receives the
                                                                                                                                // same textRef holder that the close and select
                                                                                                                                // listeners hold.
                                                                                                                                CoroutineLauncher.launch(lifecycleScope, null, 0, new AlarmRescheduleCoroutine(textRef, null), 3);
                                                                                                                                return;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; the message names the missing
                    // child by resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i9)));
                }
                // With no activity, no sheet is built and no coroutine is launched.
                return;
            case 5:
                int i15 = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment6 = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment6, "this$0");
                // Navigates by action id with no arguments.
                BaseFragment.navigateTo(setAlarmFragment6, null, R.id.action_setAlarmFragment_to_missionSelectionDialog);
                return;
            case 6:
                int i16 = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment7 = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment7, "this$0");
                // Navigates by action id with no arguments.
                BaseFragment.navigateTo(setAlarmFragment7, null, R.id.action_setAlarmFragment_to_selectTime);
                return;
            default:
                int i17 = SetAlarmFragment.INITIAL_INDEX;
                SetAlarmFragment setAlarmFragment8 = this.fragment;
                AppUtilsKt.checkParameterNotNull(setAlarmFragment8, "this$0");
                // Called before the clicked day flips, so during this call the day views still
                // hold their pre-click selection.
                setAlarmFragment8.saveSelectedDays();
                // The clicked view must be one of the entries of daysList for the toggle to count
                // in the result below.
                view.setSelected(!view.isSelected());
                // daysList must already be set; otherwise throwUninitialized raises.
                List list5 = setAlarmFragment8.daysList;
                if (list5 == null) {
                    AppUtilsKt.throwUninitialized("daysList");
                    throw null;
                }
                Iterable iterable = (Iterable) list5;
                // Keeps only the selected day views, in daysList order, so the labels below follow
                // that order.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((TextView) obj2).isSelected()) {
                        arrayList2.add(obj2);
                    }
                }
                // Maps each selected view to its short label by identity with the binding's seven
                // day views. A view that matches none gets the fallback label. For example, Monday
                // and Wednesday selected give ["Mon", "Wed"].
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    TextView textView6 = (TextView) it.next();
                    SetAlarmBinding setAlarmBinding = setAlarmFragment8.binding;
                    AppUtilsKt.requireNonNull(setAlarmBinding);
                    arrayList3.add(AppUtilsKt.areEqual(textView6, setAlarmBinding.tvSunday) ? "Sun" : AppUtilsKt.areEqual(textView6, setAlarmBinding.tvMonday) ? "Mon" : AppUtilsKt.areEqual(textView6, setAlarmBinding.tvTuesday) ? "Tue" : AppUtilsKt.areEqual(textView6, setAlarmBinding.tvWednesday) ? "Wed" : AppUtilsKt.areEqual(textView6, setAlarmBinding.tvThursday) ? "Thu" : AppUtilsKt.areEqual(textView6, setAlarmBinding.tvFriday) ? "Fri" : AppUtilsKt.areEqual(textView6, setAlarmBinding.tvSaturday) ? "Sat" : "Unknown  Day");
                }
                // Seven labels turn the every-day switch on and store EveryDay; setSelectedDays is
                // not called in this case.
                if (arrayList3.size() == 7) {
                    SetAlarmBinding setAlarmBinding2 = setAlarmFragment8.binding;
                    AppUtilsKt.requireNonNull(setAlarmBinding2);
                    setAlarmBinding2.everyDaySwitch.setChecked(true);
                    setAlarmFragment8.getViewModel().setAlarmDayState(EveryDay.INSTANCE);
                    return;
                }
                // Fewer than seven turns the switch off. Zero stores NoDays. Otherwise the labels
                // are stored, e.g. clearing Sunday from a full week stores six labels from "Mon"
                // to "Sat".
                SetAlarmBinding setAlarmBinding3 = setAlarmFragment8.binding;
                AppUtilsKt.requireNonNull(setAlarmBinding3);
                setAlarmBinding3.everyDaySwitch.setChecked(false);
                if (arrayList3.isEmpty()) {
                    setAlarmFragment8.getViewModel().setAlarmDayState(NoDays.INSTANCE);
                    return;
                } else {
                    setAlarmFragment8.getViewModel().setSelectedDays(arrayList3);
                    return;
                }
        }
    }
}
