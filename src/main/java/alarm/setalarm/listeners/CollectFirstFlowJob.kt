package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment

/**
 * Suspends while the flow is active, and each emitted name replaces the sound label.
 */
suspend fun collectFirstFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.soundName.collect { soundName ->
        fragment.binding.sound.text = soundName
    }
}
