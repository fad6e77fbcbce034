package app.ui.tasks

import android.view.View
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body FragmentActionRunnable launches on the premium screen's view lifecycle (`new PremiumFragmentDelayedHide(fragment, view, null)`);
 * the last argument is the completion the compiled lambda took, not used.
 */
class PremiumFragmentDelayedHide(
    private val fragment: PremiumFragment,
    private val view: View?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30L)
        // The fragment may have left during the 30 ms pause; navigation happens only while it is added
        // and a view was passed.
        if (fragment.isAdded && view != null) {
            BaseFragment.navigateTo(fragment, null, R.id.action_premiumFragment_to_homeScreenFragment)
        }
    }
}
