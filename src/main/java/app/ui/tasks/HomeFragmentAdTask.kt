package app.ui.tasks

import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body the home screen's interstitial callbacks launch when the ad is ready
 * (HomeFragmentPermissionCallbacks.onAdReady): the bottom-navigation choice [index] goes on, as
 * when the ad is closed (HomeFragment.continueAfterAd). The last argument is the lambda's completion.
 */
class HomeFragmentAdTask(
    private val fragment: HomeFragment,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeFragment.continueAfterAd(fragment, index)
    }
}
