/*
 * Collects the view model's rippleMode flow with a mode 0 JalneTorFlowCollector, which passes each
 * mode to the current view if it is one of four ripple classes.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RippleModeObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.rippleMode.collect(JalneTorFlowCollector(mode = 0, fragment = fragment))
    }
}
