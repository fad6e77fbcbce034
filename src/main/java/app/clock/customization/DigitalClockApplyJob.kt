package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Same as the text apply job, passing the digital content instead.
 */
suspend fun digitalClockApplyJob(fragment: DigitalClockCustomizationFragment, content: String) = loadInBackground(fragment, content)

/** The launch block the digital screen's picked-picture step starts (ActionDispatcher, regular store): digitalClockApplyJob. The Java caller passes a null continuation, as for its other launch blocks. */
class DigitalClockApplyJob(val fragment: DigitalClockCustomizationFragment, val content: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = digitalClockApplyJob(fragment, content)
}
