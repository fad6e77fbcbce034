package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment

/**
 * Suspends until the flow completes; each emitted value updates the reminder saving state.
 */
private suspend fun SetAlarmFragment.collectVibrationEnabled() {
    viewModel.vibrationEnabled.collect { vibrationEnabled ->
        updateReminderSavingStateAsAlarm(vibrationEnabled)
    }
}
