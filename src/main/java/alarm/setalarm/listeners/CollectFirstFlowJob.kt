package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends while the flow is active, and each emitted name replaces the sound label.
 * AlarmFormUpdater variant 0 also keeps it as labelText, the sound name the editor's save stores.
 */
suspend fun collectFirstFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.soundName.collect { soundName ->
        AlarmFormUpdater(fragment, 0).applyStringValue(soundName as String)
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectFirstFlowJob(fragment, ..., null)); runs [collectFirstFlowJob]. */
class CollectFirstFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFirstFlowJob(fragment)
}
