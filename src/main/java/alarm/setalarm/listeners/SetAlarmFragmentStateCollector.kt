package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment

/**
 * Suspends until the flow ends; each emitted index reloads that mission's preference.
 */
private suspend fun SetAlarmFragment.collectSelectedMissionIndex() {
    viewModel.selectedMissionIndex.collect { missionType ->

        loadMissionPreference(missionType)
    }
}
