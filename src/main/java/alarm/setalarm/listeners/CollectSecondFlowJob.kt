/*
 * Shows each value from the view model's volume flow in volumeText as its toString() form.
 * SetAlarmClickListener2 reads the volume slider, not this label, when it saves.
 */
package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun collectSecondFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.volume.collect { volume ->
        fragment.binding.volumeText.text = volume.toString()
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectSecondFlowJob(fragment, ..., null)); runs [collectSecondFlowJob]. */
class CollectSecondFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSecondFlowJob(fragment)
}
