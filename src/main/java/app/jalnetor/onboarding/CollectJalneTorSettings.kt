/*
 * Coroutine body that collects the view model's jalneTorSettings flow through
 * JalneTorFlowCollector in mode 8, where the jalneTor flow uses mode 9, and suspends while
 * collection lasts.
 */
package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectJalneTorSettings(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.jalneTorSettings.collect(
            JalneTorFlowCollector(fragment = fragment, mode = 8)
        )
    }
}
