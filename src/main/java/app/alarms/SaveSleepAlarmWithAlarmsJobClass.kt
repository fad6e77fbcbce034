package app.alarms

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The DND page's save (DndActionClickListener kind 2, which nothing attaches in DNDFragment.kt: its Done button
 * saves by itself) as the coroutine body that listener launches: the sleep alarm with the page's do-not-disturb
 * flag, its silent-mode switch (the page's hasPolicyAccess, which DndStateCollector kind 1 mirrors into the
 * ringer switch) and the allowed apps. The continuation argument is the compiled lambda's and is not used.
 */
class SaveSleepAlarmWithAlarmsJob(
    private val viewModel: AlarmViewModel,
    private val state: SleepAlarmState,
    private val dndEnabled: Boolean,
    private val silentMode: Boolean,
    private val enabledAppsList: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.updateSleepAlarmState(
            state.copy(isDNDEnabled = dndEnabled, isSilentMode = silentMode, enabledAppsList = enabledAppsList.map { it.toString() }),
            state.isEnabled
        )
        return Unit
    }
}
