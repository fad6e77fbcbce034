package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment

/**
 * Each emission overwrites the label field, including anything the user has typed.
 */
suspend fun collectThirdFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.alarmTitle.collect {
        fragment.binding.etHabitLabel.setText(it)
    }
}
