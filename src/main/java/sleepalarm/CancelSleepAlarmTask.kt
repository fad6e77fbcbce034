/*
 * Writes one sleep alarm back through the repository with only its enabled flag replaced by the
 * value given at construction; every other field is kept as it was in the captured state.
 */
package sleepalarm

import app.work.AlarmRepository
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body (run on IO by SuspendAdapter kind 3) that cancels a stored sleep alarm: the row is
 * written back with isEnabled set to [enabled] (false when cancelling). The last argument is the
 * completion the compiled lambda took.
 */
class CancelSleepAlarmTask(
    private val repository: AlarmRepository,
    private val alarm: SleepAlarmState,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // copy builds a new state, leaving alarm itself unchanged.
        repository.updateSleepAlarmState(alarm.copy(isEnabled = enabled))
    }
}
