/*
 * Pushes every alarmNote emission into etNotes, replacing its text each time, including anything
 * typed there.
 */
package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun collectFourthFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.alarmNote.collect {
        // The nullable cast lets a null note through to setText instead of throwing.
        fragment.binding.etNotes.setText(it as CharSequence?)
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectFourthFlowJob(fragment, ..., null)); runs [collectFourthFlowJob]. */
class CollectFourthFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFourthFlowJob(fragment)
}
