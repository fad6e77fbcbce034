package app.ui.listeners

import com.talnoren.customizableclocks.onboarding.OnboardingFragment
import kotlinx.coroutines.delay

internal suspend fun OnboardingFragment.delayThenNavigate() {
    // Waits 100 ms. If the coroutine is cancelled during the delay, navigation is skipped.
    delay(100L)
    navigateToHome()
}
