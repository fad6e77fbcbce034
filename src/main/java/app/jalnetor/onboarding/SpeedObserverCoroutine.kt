package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 4 expects numeric values, which are applied as speed.
 */
class SpeedObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.speed.collect(JalneTorFlowCollector(mode = 4, fragment = fragment))
    }
}
