/*
 * Collects the view model's spread flow with a mode 2 JalneTorFlowCollector, which sets spread on
 * ripple, audio or particle views or on audio children.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SpreadObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.spread.collect(JalneTorFlowCollector(mode = 2, fragment = fragment))
    }
}
