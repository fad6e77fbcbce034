/*
 * Single-argument callbacks for the alarm list screen, where the int passed at construction picks
 * the behaviour. invoke(Object) handles kind 3 (a deleted AlarmState) and kind 4 (an edit-mode
 * Boolean) itself, and unboxes a Boolean for every other kind before passing it to
 * invoke(boolean). There, kind 0 starts the exact-alarm settings request, kind 1 shows the denied
 * dialog, kind 2 taps the add button, kind 5 reloads alarms after a deletion, and the remaining
 * kinds refresh the list on true. Every call returns Unit.
 */
package alarm.listeners;

import alarm.util.AlarmUtils;

import app.adapters.AlarmListAdapter;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;


import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import androidx.activity.result.ActivityResultLauncher;
import layouts.AlarmFragmentBinding;
import coroutine.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlarmFragmentAction extends Lambda implements Function1 {
    /**
     * Kind 3 expects an AlarmState and kind 4 a Boolean that may be null; every other kind needs a
     * non-null Boolean, or the cast or unboxing throws.
     */
    public final int kind;
    public final AlarmFragment fragment;

    public AlarmFragmentAction(AlarmFragment alarmFragment, int i) {
        // super(1) records that this function takes one argument.
        super(1);
        this.kind = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing a null argument throws NullPointerException.
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                // Kind 3 first updates the stored alarm state and then cancels its scheduled
                // alarms, both only while an activity is attached; when detached nothing happens
                // but Unit is still returned.
                AlarmState alarmState = (AlarmState) obj;
                AppUtilsKt.checkParameterNotNull(alarmState, "it");
                Log.d("onDeleteAlarm", "callingAdapter: " + alarmState);
                FragmentActivity activity = alarmFragment.getActivity();
                if (activity != null) {
                    AlarmUtils.updateAlarmState(activity, alarmState, CoroutineScopes.getLifecycleScope(alarmFragment), alarmFragment.getSettingsViewModel());
                    AlarmUtils.cancelAlarms(activity, alarmState);
                }
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                // The condition holds only for exactly FALSE: TRUE and null both leave the screen
                // unchanged.
                if (!AppUtilsKt.areEqual(bool, Boolean.TRUE) && AppUtilsKt.areEqual(bool, Boolean.FALSE)) {
                    AlarmListAdapter alarmListAdapter = alarmFragment.alarmAdapter;
                    if (alarmListAdapter == null) {
                        AppUtilsKt.throwUninitialized("alarmAdapter");
                        throw null;
                    }
                    // Leaving edit mode: the adapter flag is cleared and notifyDataSetChanged
                    // redraws every row, the delete controls become GONE (8) and the add button
                    // becomes VISIBLE (0).
                    alarmListAdapter.editMode = false;
                    alarmListAdapter.notifyDataSetChanged();
                    AlarmFragmentBinding alarmFragmentBinding = alarmFragment.binding;
                    if (alarmFragmentBinding == null) {
                        AppUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    View view = alarmFragmentBinding.tvDeleteAlarm;
                    AppUtilsKt.checkNotNullAppend(view, "binding.tvDeleteAlarm");
                    view.setVisibility(8);
                    AlarmFragmentBinding alarmFragmentBinding2 = alarmFragment.binding;
                    if (alarmFragmentBinding2 == null) {
                        AppUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    View view2 = alarmFragmentBinding2.DeleteAlarm;
                    AppUtilsKt.checkNotNullAppend(view2, "binding.DeleteAlarm");
                    view2.setVisibility(8);
                    AlarmFragmentBinding alarmFragmentBinding3 = alarmFragment.binding;
                    if (alarmFragmentBinding3 == null) {
                        AppUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    View view3 = alarmFragmentBinding3.btnAddNewAlarm;
                    AppUtilsKt.checkNotNullAppend(view3, "binding.btnAddNewAlarm");
                    view3.setVisibility(0);
                }
                return unit;
            case 5:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    /**
     * Kinds 3 and 4 are never routed here by invoke(Object); if called directly with those kinds
     * they fall to the default refresh branch.
     */
    public final void invoke(boolean z) {
        int i = this.kind;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                // True means the user agreed to the rationale; false only logs the denial and
                // leaves the permission unchanged.
                if (z) {
                    ActivityResultLauncher activityResultLauncher = alarmFragment.requestLauncher;
                    if (activityResultLauncher != null) {
                        // This opens the system exact-alarm settings screen, whose result comes
                        // back through the Intent launcher (requestLauncher, AlarmPermissionCallback kind 0). The coroutine is started right after
                        // the launch.
                        activityResultLauncher.launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                        CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(alarmFragment), null, 0, new AlarmPermissionLaunchContinuation(alarmFragment, null), 3);
                        return;
                    }
                    // A null requestLauncher is reported under the name permissionLauncher.
                    AppUtilsKt.throwUninitialized("permissionLauncher");
                    throw null;
                }
                Log.d(alarmFragment.logTag, "alarmPermissionRationalDialog: Permission Denied");
                alarmFragment.logEvent("alram_permission_denied");
                return;
            case 1:
                int i2 = AlarmFragment.defaultCode;
                alarmFragment.showPermissionDeniedDialog();
                return;
            case 2:
                AlarmFragmentBinding alarmFragmentBinding = alarmFragment.binding;
                if (alarmFragmentBinding != null) {
                    // Same as kind 4 of AlarmClickListener: the add button's own listener runs.
                    alarmFragmentBinding.btnAddNewAlarm.callOnClick();
                    return;
                } else {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            case 5:
                Log.d(alarmFragment.logTag, "onViewCreated: deleteAlarmCallback " + z);
                // A deletion callback with true starts the AlarmLoadCoroutine on the fragment's
                // lifecycle scope; false does nothing.
                if (z) {
                    CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(alarmFragment), null, 0, new AlarmLoadCoroutine(alarmFragment, null), 3);
                    return;
                }
                return;
            default:
                // Kind 6 is the answer of the confirm dialog shown when notification permission is
                // refused; a true answer refreshes the alarm list.
                if (z) {
                    alarmFragment.refreshAlarms();
                    return;
                }
                return;
        }
    }
}
