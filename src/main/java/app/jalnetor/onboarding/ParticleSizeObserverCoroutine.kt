/*
 * Collects the view model's size flow with a mode 7 JalneTorFlowCollector, which applies each
 * value as particle size only while a SnowfallView is current.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ParticleSizeObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.size.collect(JalneTorFlowCollector(mode = 7, fragment = fragment))
    }
}
