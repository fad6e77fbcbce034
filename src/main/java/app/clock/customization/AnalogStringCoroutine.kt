package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * Uses loadInBackground, not loadInBackgroundIo, for this path.
 */
suspend fun analogStringCoroutine(fragment: AnalogCustomizationFragment, path: String) {
    loadInBackground(fragment, path)
}

/** The launch block the picked-picture step starts (ActionDispatcher 17): analogStringCoroutine. The Java callers pass a null continuation, as for their other launch blocks. */
class AnalogStringCoroutine(val fragment: AnalogCustomizationFragment, val path: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogStringCoroutine(fragment, path)
}
