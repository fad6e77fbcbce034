package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched when a background file is chosen on the regular store: the edge screen shows the picture at path (EdgeClockCustomizationFragment.loadInBackground).
 */
class EdgeClockApplyCoroutine(
    val fragment: EdgeClockCustomizationFragment,
    val path: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackground(fragment, path)
    }
}
