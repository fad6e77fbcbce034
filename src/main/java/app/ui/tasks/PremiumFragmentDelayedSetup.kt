package app.ui.tasks

import android.view.View
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body FragmentActionRunnable launches on the premium screen's view lifecycle (`new PremiumFragmentDelayedSetup(fragment, view, null)`);
 * the last argument is the completion the compiled lambda took, not used.
 */
class PremiumFragmentDelayedSetup(
    private val fragment: PremiumFragment,
    private val view: View?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30L)
        // After the 30 ms pause the fragment may be detached, so navigate only while added and given a
        // view.
        if (fragment.isAdded) {
            if (view != null) BaseFragment.navigateTo(fragment, null, R.id.premiumFragmentAnimation)
        }
    }
}
