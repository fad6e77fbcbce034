package aod.ui.inflate

import app.ui.binding.LayoutBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Battery state of AOD digital clock 18 into textView28 / textView2 (as the preview's ChargingTextCollector does).
 * Launched from the AOD inflate listeners as `new AodSettingsSaver(activity, binding, null)` (the last argument is the
 * unused completion of the published build's coroutine class). Runs until cancelled; a new battery state
 * cancels the previous unfinished update (collectLatest).
 */
class AodSettingsSaver(
    private val activity: AlwaysOnDisplayActivity,
    private val data: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collectLatest { status ->
            data.textView28.text = if (status.isCharging) "Charging" else "Unplugged"
            data.textView2.text = "${status.chargingPercentage}%"
        }
    }
}
