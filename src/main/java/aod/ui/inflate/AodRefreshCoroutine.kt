package aod.ui.inflate

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlinx.coroutines.flow.collectLatest
import m1.AlarmFragmentBinding

/**
 * Runs until cancelled; a new state cancels the previous unfinished collector call.
 */
internal suspend fun AodRefreshCoroutine(activity: AlwaysOnDisplayActivity, settings: AlarmFragmentBinding) = activity.getViewModel().state.collectLatest(BatteryStatusCollector(settings))
