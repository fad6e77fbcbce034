package customization

import app.clock.customization.pictureClockDelayedCoroutine
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The picture screen's apply step, launched on the IO dispatcher by applyClock: after 500 ms the
 * apply action (PictureClockSingleAction kind 10) runs on the main thread.
 */
class ApplyClockTask(
    val fragment: PictureClockSingleCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pictureClockDelayedCoroutine(fragment)
    }
}
