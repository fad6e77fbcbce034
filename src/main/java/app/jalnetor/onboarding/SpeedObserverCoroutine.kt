/*
 * Collects the view model's speed flow with a mode 4 JalneTorFlowCollector, which sets speed on
 * ripple, audio or particle views and on wave children.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SpeedObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.speed.collect(JalneTorFlowCollector(mode = 4, fragment = fragment))
    }
}
