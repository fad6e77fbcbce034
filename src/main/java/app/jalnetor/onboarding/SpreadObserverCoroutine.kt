package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 2 expects numeric values, which are applied as spread.
 */
class SpreadObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.spread.collect(JalneTorFlowCollector(mode = 2, fragment = fragment))
    }
}
