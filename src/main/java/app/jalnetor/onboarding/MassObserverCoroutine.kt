package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 5 expects numeric values, which are truncated to Long.
 */
class MassObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.mass.collect(JalneTorFlowCollector(mode = 5, fragment = fragment))
    }
}
