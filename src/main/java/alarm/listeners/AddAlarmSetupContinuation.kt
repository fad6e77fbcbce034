/*
 * Starts loading alarm media, then collects alarmFlow and applies each emission to the fragment's
 * UI.
 */
package alarm.listeners

import androidx.lifecycle.viewModelScope
import app.remote.requests.AlarmMediaLoadTask
import com.talnoren.customizableclocks.ui.fragments.alarms.AddAlarmFragment
import kotlinx.coroutines.launch

internal suspend  fun addAlarmSetupContinuation(sam: AddAlarmFragment) {
    // Launched in viewModelScope instead of awaited, so collection starts at once and the load is
    // not tied to this coroutine.
    sam.viewModel.viewModelScope.launch {
        AlarmMediaLoadTask(sam.viewModel).invoke()
    }
    sam.viewModel.alarmFlow.collect { event ->
        sam.handleUIChanges(event)
    }
}
