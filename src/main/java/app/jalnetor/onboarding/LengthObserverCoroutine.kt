/*
 * Collects the view model's length flow with a mode 3 JalneTorFlowCollector, so each emitted
 * length is applied to the fragment's current preview view until collection stops.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LengthObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.length.collect(JalneTorFlowCollector(mode = 3, fragment = fragment))
    }
}
