/*
 * Wraps the style list's open step as a suspending lambda that a coroutine can launch once the ad
 * is ready. The fragment, position and item are fixed when it is built, and the scope passed to
 * invoke is not used.
 */
package aod.listeners

import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment
import models.ClockModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body the always-on style list's interstitial callbacks launch when the ad is ready
 * (AodCallbacks.onAdReady): the tapped style [item] at [position] opens, as when the ad is closed. The last argument
 * is the lambda's completion.
 */
class OpenItemTask(
    private val fragment: AlwaysOnDisplayFragment,
    private val position: Int,
    private val item: ClockModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlwaysOnDisplayFragment.onItemClick(fragment, position, item)
    }
}
