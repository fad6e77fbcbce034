package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 0 expects `RippleMode` values.
 */
class RippleModeObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.rippleMode.collect(JalneTorFlowCollector(mode = 0, fragment = fragment))
    }
}
