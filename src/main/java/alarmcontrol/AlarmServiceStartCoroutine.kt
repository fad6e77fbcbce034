/*
 * Collects the fragment view model's alarm service events into a kind 5 ServiceStartCollector,
 * suspending for as long as the flow is collected; it does nothing when there is no view model.
 */
package alarmcontrol

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import collectors.ServiceStartCollector
import shared.AlarmFragment2
import views.MemoryMissionBinding

class AlarmServiceStartCoroutine(val view: MemoryMissionBinding, val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlarmFragment2.viewModel?.alarmServiceEvents?.collect(ServiceStartCollector(5, view, context))
    }
}
