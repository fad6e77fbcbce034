package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

/**
 * Each emission overwrites the label field, including anything the user has typed.
 * An empty title (the start value, a cleared QR result) leaves the label as it is, e.g. an event preset's.
 */
suspend fun collectThirdFlowJob(fragment: SetAlarmFragment) {
    fragment.viewModel.alarmTitle.filter { (it as CharSequence).isNotEmpty() }.collect {
        fragment.binding.etHabitLabel.setText(it as CharSequence?)
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectThirdFlowJob(fragment, ..., null)); runs [collectThirdFlowJob]. */
class CollectThirdFlowJob(
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectThirdFlowJob(fragment)
}
