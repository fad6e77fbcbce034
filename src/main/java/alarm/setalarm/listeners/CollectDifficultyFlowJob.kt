package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlin.jvm.internal.Ref

/**
 * Keeps the shared holder current so the save click reads the latest difficulty level.
 */
suspend fun collectDifficultyFlowJob(
    fragment: SetAlarmFragment,
    difficultyLevel: Ref.ObjectRef<DifficultyLevel>
) {
    fragment.viewModel.difficultyLevel.collect { level ->
        difficultyLevel.element = level
    }
}
