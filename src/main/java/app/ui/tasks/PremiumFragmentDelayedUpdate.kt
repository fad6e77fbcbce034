package app.ui.tasks

import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body FragmentActionRunnable launches on the premium screen's view lifecycle (`new PremiumFragmentDelayedUpdate(fragment, null)`);
 * the last argument is the completion the compiled lambda took, not used.
 */
class PremiumFragmentDelayedUpdate(
    private val fragment: PremiumFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Navigates to the second premium screen after 30 ms, without an isAdded check.
        delay(30L)
        BaseFragment.navigateTo(fragment, null, R.id.action_premiumFragment_to_premiumScreen2Fragment)
    }
}
