/*
 * Makes sure the add-alarm screen's activity-scoped view model exists each time the screen
 * resumes, by forcing the screen's lazy.
 */
package alarm.listeners

import com.talnoren.customizableclocks.ui.fragments.alarms.AddAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body the add-alarm screen launches on each resume (SwitchLambda kind 19): the
 * activity-scoped SharedViewModel is obtained through the screen's lazy, so it exists while the
 * screen is shown. The last argument is the compiled lambda's completion.
 */
class AddAlarmJob(
    private val fragment: AddAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading value forces the lazy to create or fetch the view model; the result and scope
        // are unused.
        fragment.viewModel.value
    }
}
