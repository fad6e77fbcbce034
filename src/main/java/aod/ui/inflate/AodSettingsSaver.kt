package aod.ui.inflate

import app.ui.binding.LayoutBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs until cancelled; each new state cancels the previous unfinished collector call.
 */
internal suspend fun AodSettingsSaver(activity: AlwaysOnDisplayActivity, data: LayoutBinding) = activity.getViewModel().state.collectLatest(SettingsSaverCollector(data))
