package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 7 expects numeric values, which are applied only to `SnowfallView`.
 */
class ParticleSizeObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.particleSize.collect(JalneTorFlowCollector(mode = 7, fragment = fragment))
    }
}
