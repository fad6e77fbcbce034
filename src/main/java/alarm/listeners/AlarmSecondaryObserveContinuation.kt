/*
 * Mirrors sleep-alarm purchase updates from the settings view model into shared preferences. It
 * stores 1 for purchased and 0 otherwise under the isSleepPurchased key and skips every other
 * event kind.
 */
package alarm.listeners

import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment

private suspend fun alarmSecondaryObserveContinuation(fragment: AlarmFragment) {
    fragment.settingsViewModel.sleepAlarmStateEvents.collect { event ->
        if (event is alarm.viewmodels.SleepAlarmStateEvent.SleepAlarmStateUpdated) {
            fragment.alarmSharedPrefsHelper.storeInt(fragment.getString(R.string.isSleepPurchased), if (event.isPurchased) 1 else 0)
        }
    }
}
