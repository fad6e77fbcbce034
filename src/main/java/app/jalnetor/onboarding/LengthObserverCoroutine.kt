package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 3 expects numeric values, which are applied as length.
 */
class LengthObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.length.collect(JalneTorFlowCollector(mode = 3, fragment = fragment))
    }
}
