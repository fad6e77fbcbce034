/*
 * Keeps a shared ObjectRef in step with the view model's difficultyLevel flow.
 * SetAlarmClickListener2 reads that ref as the difficulty of the AlarmState it builds on save, so
 * the saved value is whatever was emitted last before the click.
 */
package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun collectDifficultyFlowJob(
    fragment: SetAlarmFragment,
    difficultyLevel: Ref.ObjectRef<DifficultyLevel>
) {
    // Runs for as long as the flow stays active, and each later emission overwrites the earlier
    // one.
    fragment.viewModel.difficultyLevel.collect { level ->
        difficultyLevel.element = level as DifficultyLevel
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectDifficultyFlowJob(fragment, ..., null)); runs [collectDifficultyFlowJob]. */
class CollectDifficultyFlowJob(
    private val fragment: SetAlarmFragment,
    private val difficultyLevel: Ref.ObjectRef<DifficultyLevel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectDifficultyFlowJob(fragment, difficultyLevel)
}
