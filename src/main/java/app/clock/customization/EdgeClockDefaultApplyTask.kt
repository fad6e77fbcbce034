/*
 * Lets a coroutine launcher run loadInBackgroundIo for an edge clock fragment. The block keeps
 * only the fragment; the scope and the continuation it is built with are never used.
 */
package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.util2.languageTag

/**
 * The defaults-store twin of EdgeClockDefaultSaveTask, through loadInBackgroundIo.
 */
class EdgeClockDefaultApplyTask(
    val fragment: EdgeClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // languageTag is read on each invoke, not captured when the block is built.
        loadInBackgroundIo(fragment, languageTag)
    }
}
