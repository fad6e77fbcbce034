/*
 * Collects the view model's events and passes each one to handleViewModelEvent as it arrives.
 */
package alarm.listeners

import com.talnoren.customizableclocks.ui.fragments.alarms.AddAlarmFragment

internal suspend  fun addAlarmCollectContinuation(sam: AddAlarmFragment) {

    sam.viewModel.eventFlow.collect { event ->
        sam.handleViewModelEvent(event)
    }

}
