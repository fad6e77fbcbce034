package aod.ui.inflate

import app.ui.binding.AodAnalogBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Battery state of the analog always-on display clock (AodAnalogBinding) through BatteryStatusCollector.
 * Launched from AodInflateListener2 as `new AodRefreshCoroutine(activity, binding, null)` (the last argument is
 * the unused completion of the published build's coroutine class). Runs until cancelled; a new battery state
 * cancels the previous unfinished update (collectLatest).
 */
class AodRefreshCoroutine(
    private val activity: AlwaysOnDisplayActivity,
    private val settings: AodAnalogBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collectLatest { BatteryStatusCollector(settings, null).invoke(it, null) }
    }
}
