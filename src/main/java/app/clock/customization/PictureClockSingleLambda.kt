package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that starts the background load, skipped entirely when the fragment is set up for
 * AOD.
 */
class PictureClockSingleLambda(
    val fragment: PictureClockSingleCustomizationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isForAod) {
            AppUtils.loadInBackground(fragment, AppUtils.isOnline)
        }
    }
}
