package aod.ui.inflate

import android.support.v4.media.b_2
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs until cancelled; a newer state cancels handling of the previous one.
 */
internal suspend fun AodMediaLoader(activity: AlwaysOnDisplayActivity, mediaInfo: b_2) = activity.getViewModel().state.collectLatest(MediaLoaderCollector(mediaInfo))
