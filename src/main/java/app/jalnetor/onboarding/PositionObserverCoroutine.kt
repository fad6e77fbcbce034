package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 6 expects `PositionMode` values.
 */
class PositionObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.position.collect(JalneTorFlowCollector(mode = 6, fragment = fragment))
    }
}
