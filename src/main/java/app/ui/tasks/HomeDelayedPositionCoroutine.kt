/*
 * Suspends 30 ms, then passes the fragment and position to HomeFragment.continueAfterAd.
 */
package app.ui.tasks

import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import kotlinx.coroutines.delay

internal suspend fun runDelayedPosition(
    fragment: HomeFragment,
    currentPosition: Int,
) {
    delay(30L)
    HomeFragment.continueAfterAd(fragment, currentPosition)
}
