/*
 * Uses the same suspend-lambda wrapper as the other edge-clock classes, holding a fragment and a
 * nullable savedPath. The continuation argument is never stored.
 */
package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The defaults-store twin of EdgeClockResetCoroutine, through loadInBackgroundIo.
 */
class EdgeClockResetDefaultCoroutine(
    val fragment: EdgeClockCustomizationFragment,
    val savedPath: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; only savedPath is forwarded with the fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackgroundIo(fragment, savedPath)
    }
}
