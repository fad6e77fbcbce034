package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment

/**
 * Shows the volume as its plain toString() form, with no unit.
 */
suspend fun collectSecondFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.volume.collect { volume ->
        fragment.binding.volumeText.text = volume.toString()
    }
}
