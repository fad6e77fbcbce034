/*
 * Wraps a picture load as a suspending function type that takes a CoroutineScope, so an instance
 * can be passed wherever a coroutine block is expected.
 */
package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The defaults-store twin of EdgeClockApplyCoroutine: the same picture through loadInBackgroundIo.
 */
class EdgeClockApplyDefaultCoroutine(
    val fragment: EdgeClockCustomizationFragment,
    val path: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and only forwards the stored fragment and the possibly null path.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackgroundIo(fragment, path)
    }
}
