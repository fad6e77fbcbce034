package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends while the flow is active, and each emitted name replaces the sound label.
 */
suspend fun collectFirstFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.soundName.collect { soundName ->
        fragment.binding.sound.text = soundName as CharSequence?
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectFirstFlowJob(fragment, ..., null)); runs [collectFirstFlowJob]. */
class CollectFirstFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFirstFlowJob(fragment)
}
