package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlin.jvm.internal.Ref

/**
 * Keeps the shared holder current so the save click reads the latest sound path.
 */
suspend fun collectSoundFlowJob(fragment: SetAlarmFragment, soundPath: Ref.ObjectRef<String>) {
    fragment.viewModel.soundPath.collect { path ->
        soundPath.element = path
    }
}
