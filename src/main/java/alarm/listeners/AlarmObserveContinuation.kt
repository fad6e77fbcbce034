/*
 * Collects the settings view model's alarm-list events and routes them by kind. A timer request
 * stores true under the sharedAlarmsOrTimer preference key and then navigates from the alarm
 * screen to the timer screen. An alarm-event request is passed to the fragment's
 * navigateToAlarmEvent. A start-or-stop request does nothing here.
 */
package alarm.listeners

import androidx.navigation.fragment.findNavController
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragmentDirections

private suspend fun alarmObserveContinuation(fragment: AlarmFragment) {
    fragment.settingsViewModel.alarmListEvents.collect { event ->
        when (event) {
            is alarm.viewmodels.AlarmListEvent.NavigateToTimerAlarm -> {
                // The flag is written before navigate is called, so it is already set when the
                // alarm screen is left.
                fragment.alarmSharedPrefsHelper.storeBoolean(fragment.getString(R.string.sharedAlarmsOrTimer), true)
                val navAction = AlarmFragmentDirections.actionAlarmFragmentToTimerFragment()
                fragment.findNavController().navigate(navAction)
            }
            is alarm.viewmodels.AlarmListEvent.NavigateToAlarmEvent -> fragment.navigateToAlarmEvent()
            is alarm.viewmodels.AlarmListEvent.NavigateToStartOrStop -> Unit
        }
    }
}
