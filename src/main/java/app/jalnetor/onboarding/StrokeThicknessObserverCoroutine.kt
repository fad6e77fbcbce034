/*
 * Collects the view model's thickness flow with a mode 1 JalneTorFlowCollector, which sets stroke
 * thickness on the current view or the border width of its wave children.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StrokeThicknessObserverCoroutine(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.thickness.collect(JalneTorFlowCollector(mode = 1, fragment = fragment))
    }
}
