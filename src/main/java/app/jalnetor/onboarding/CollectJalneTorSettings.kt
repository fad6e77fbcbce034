package app.jalnetor.onboarding

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

/**
 * Suspends until the settings flow completes or the calling coroutine is cancelled.
 */
suspend fun CollectJalneTorSettings(fragment: JalneTorParentOnboardingFragment) {
    fragment.viewModel.jalneTorSettings.collect(
        EmptyLabelDialogLambda(fragment, 8)
    )
}
