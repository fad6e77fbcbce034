package aod.ui.inflate

import app.ui.binding.LayoutBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Battery state of the AOD digital layouts into textView26 / textView29 / textView6 / textView3 (BatteryDetailCollector).
 * Launched from the AOD inflate listeners as `new AodUpdateCoroutine(activity, binding, null)` (the last argument is the
 * unused completion of the published build's coroutine class). Runs until cancelled; a new battery state
 * cancels the previous unfinished update (collectLatest).
 */
class AodUpdateCoroutine(
    private val activity: AlwaysOnDisplayActivity,
    private val data: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collectLatest { BatteryDetailCollector(data, null).invoke(it, null) }
    }
}
