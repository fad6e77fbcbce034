package aod.ui.inflate

import app.ui.binding.LayoutBinding
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs until cancelled; collectLatest cancels an unfinished handler when newer state arrives.
 */
internal suspend fun AodStateLoader(activity: AlwaysOnDisplayActivity, data: LayoutBinding) = activity.getViewModel().state.collectLatest(StateLoaderCollector(data))
