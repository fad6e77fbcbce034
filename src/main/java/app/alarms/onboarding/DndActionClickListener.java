/*
 * Handles clicks on the do-not-disturb onboarding screen, and $r8$classId picks the action. Id 0
 * pops back, and id 1 navigates to another destination through BaseFragment.navigateTo. Any other
 * id commits the screen: it writes the fragment's dndEnabled flag to AlarmViewModel, launches a
 * save of the sleep alarm when an alarmState exists, and then navigates up. The fragment fields
 * read here (dndEnabled, hasPolicyAccess, items) are the ones DndStateCollector and
 * DndSwitchListener write as flows emit and switches change.
 */
package app.alarms.onboarding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.alarms.AlarmViewModel;
import app.alarms.SaveSleepAlarmWithAlarmsJobKt;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.DNDFragment;

import java.util.List;

public final class DndActionClickListener implements View.OnClickListener {
    // picks which of the merged listeners this instance performs
    public final int $r8$classId;
    public final DNDFragment fragment;

    public DndActionClickListener(DNDFragment dNDFragment, int i2) {
        this.$r8$classId = i2;
        this.fragment = dNDFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // Reading this static field forces DNDFragment's class to be initialised before
                // the fragment is used.
                int i2 = DNDFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                int i8 = DNDFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                // Navigates with a null arguments bundle to a destination given as a raw resource
                // id.
                BaseFragment.navigateTo(this.fragment, null, 2131363826);
                return;
            default:
                int i9 = DNDFragment.$r8$clinit;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                DNDFragment dNDFragment = this.fragment;
                // The DND flag reaches the view model before the null check, so it is stored even
                // when no save runs.
                AlarmViewModel viewModel = dNDFragment.getViewModel();
                boolean z = dNDFragment.dndEnabled;
                viewModel.setDoNotDisturb(z);
                DNDFragment dNDFragment2 = this.fragment;
                SleepAlarmState sleepAlarmState = dNDFragment2.alarmState;
                // Without a loaded alarm state there is nothing to save, but the screen still
                // closes below.
                if (sleepAlarmState != null) {
                    AlarmViewModel viewModel2 = dNDFragment2.getViewModel();
                    boolean z2 = dNDFragment2.dndEnabled;
                    boolean z3 = dNDFragment2.hasPolicyAccess;
                    List list = dNDFragment2.items;
                    AppUtilsKt.checkParameterNotNull(list, "enabledAppsList");
                    // dndEnabled, hasPolicyAccess and items are copied into locals before launch.
                    // The coroutine therefore works with the click-time values even if the
                    // fragment fields are reassigned later.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSleepAlarmWithAlarmsJobKt.saveSleepAlarmWithAlarmsJob(viewModel2, sleepAlarmState, z2, z3, list, (kotlin.coroutines.Continuation) continuation));
                }
                // launch does not wait for the save, so navigation happens right away while the
                // coroutine runs in the view model's scope.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}
