package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Uses the Io variant of the loader, unlike the digital apply job.
 */
suspend fun digitalClockSyncJob(fragment: DigitalClockCustomizationFragment, content: String) = loadInBackgroundIo(fragment, content)

/** The launch block the digital screen's picked-picture step starts for the defaults store (ActionDispatcher): digitalClockSyncJob. The Java caller passes a null continuation, as for its other launch blocks. */
class DigitalClockSyncJob(val fragment: DigitalClockCustomizationFragment, val content: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = digitalClockSyncJob(fragment, content)
}
