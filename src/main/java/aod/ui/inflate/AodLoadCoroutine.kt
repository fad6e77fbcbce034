package aod.ui.inflate

import app.ui.binding.LayoutBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs until cancelled; a new state cancels the previous unfinished collector call.
 */
internal suspend fun AodLoadCoroutine(activity: AlwaysOnDisplayActivity, data: LayoutBinding) = activity.getViewModel().state.collectLatest(BatteryPercentCollector(data))
