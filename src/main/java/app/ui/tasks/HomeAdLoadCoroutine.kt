/*
 * Calls refreshPinnedHome, suspends 500 ms on the caller's dispatcher, then calls
 * refreshQuickHome; both calls are switched onto the main dispatcher.
 */
package app.ui.tasks

import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun runHomeAdLoad(fragment: HomeFragment) {
    withContext(Dispatchers.Main) {
        refreshPinnedHome(
            fragment
        )
    }
    delay(500L)
    withContext(Dispatchers.Main) {
        refreshQuickHome(
            fragment
        )
    }
}
