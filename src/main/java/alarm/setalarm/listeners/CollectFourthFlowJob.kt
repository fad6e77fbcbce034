package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment

/**
 * Each emission overwrites the notes field, including anything the user has typed.
 */
suspend fun collectFourthFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.alarmNote.collect {
        fragment.binding.etNotes.setText(it)
    }
}
