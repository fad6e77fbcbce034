package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

suspend fun analogGuardedCoroutine(fragment: AnalogCustomizationFragment, path: String) {
    // While fragment.isLoading is true, the request is dropped, not queued.
    if (!fragment.isLoading) {
        loadInBackgroundIo(fragment, path)
    }
}

/** The launch block the picked-picture step starts for the defaults store (ActionDispatcher 17): analogGuardedCoroutine. The Java callers pass a null continuation, as for their other launch blocks. */
class AnalogGuardedCoroutine(val fragment: AnalogCustomizationFragment, val path: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogGuardedCoroutine(fragment, path)
}
