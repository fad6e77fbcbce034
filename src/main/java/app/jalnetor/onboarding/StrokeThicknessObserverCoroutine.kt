package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Mode 1 expects numeric values, which are applied as stroke thickness.
 */
class StrokeThicknessObserverCoroutine(private val fragment: JalneTorParentOnboardingFragment) {
    suspend fun observe() {
        fragment.viewModel.strokeThickness.collect(JalneTorFlowCollector(mode = 1, fragment = fragment))
    }
}
