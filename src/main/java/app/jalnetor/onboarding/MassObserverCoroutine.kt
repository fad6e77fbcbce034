/*
 * Collects the view model's mass flow with a mode 5 JalneTorFlowCollector, which truncates each
 * value to Long and passes it to ripple or particle views.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MassObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.mass.collect(JalneTorFlowCollector(mode = 5, fragment = fragment))
    }
}
