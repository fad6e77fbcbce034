package aod.ui.inflate

import app.jalnetor.dialog.JalneTorSheetUtils
import app.ui.binding.LayoutBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Battery icon and percent of AOD digital clock 17 into imageView1 / textView5 (as the preview's BatteryLevelIconCollector does).
 * Launched from the AOD inflate listeners as `new AodStateLoader(activity, binding, null)` (the last argument is the
 * unused completion of the published build's coroutine class). Runs until cancelled; a new battery state
 * cancels the previous unfinished update (collectLatest).
 */
class AodStateLoader(
    private val activity: AlwaysOnDisplayActivity,
    private val data: LayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collectLatest { status ->
            data.imageView1.setImageResource(JalneTorSheetUtils.iconForPercent(status.chargingPercentage))
            data.textView5.text = "${status.chargingPercentage}%"
        }
    }
}
