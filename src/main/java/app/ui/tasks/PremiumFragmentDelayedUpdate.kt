package app.ui.tasks

import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.premiumFragmentDelayedUpdate(fragment: PremiumFragment) {
    // Navigates to the second premium screen after 30 ms, without an isAdded check.
    delay(30L)
    fragment.navigateTo(null, R.id.action_premiumFragment_to_premiumScreen2Fragment)
}
