/*
 * Collects the view model's positionMode flow with a mode 6 JalneTorFlowCollector, which sets the
 * position or toggles the top and bottom wave views.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PositionObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.positionMode.collect(JalneTorFlowCollector(mode = 6, fragment = fragment))
    }
}
