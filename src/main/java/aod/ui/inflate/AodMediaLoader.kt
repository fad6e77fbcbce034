package aod.ui.inflate

import app.jalnetor.dialog.JalneTorSheetUtils
import app.ui.binding.AodOrbitBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Battery icon and percent of the orbit always-on display clock (AodOrbitBinding), as the digital layouts'
 * JalneTorCollector shows them. Launched from AodInflateListener kind 4 as `new AodMediaLoader(activity, binding,
 * null)` (the last argument is the unused completion of the published build's coroutine class). Runs until
 * cancelled; a new battery state cancels the previous unfinished update (collectLatest).
 */
class AodMediaLoader(
    private val activity: AlwaysOnDisplayActivity,
    private val mediaInfo: AodOrbitBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collectLatest { status ->
            mediaInfo.ivBattery.setImageResource(JalneTorSheetUtils.iconForPercent(status.chargingPercentage))
            mediaInfo.tvBattery.text = "${status.chargingPercentage}%"
        }
    }
}
