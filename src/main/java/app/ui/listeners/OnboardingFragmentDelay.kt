package app.ui.listeners

import com.talnoren.customizableclocks.onboarding.OnboardingFragment
import kotlinx.coroutines.delay

internal suspend fun OnboardingFragment.delayThenNavigate() {
    // Waits 100 ms. If the coroutine is cancelled during the delay, navigation is skipped.
    delay(100L)
    navigateToHome()
}

/**
 * The launch block the onboarding screen's interstitial callbacks start (ActionDispatcher kind 0):
 * delayThenNavigate. The Java caller passes a null continuation, as for its other launch blocks.
 */
class OnboardingFragmentDelay(
    val fragment: OnboardingFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.delayThenNavigate()
}
