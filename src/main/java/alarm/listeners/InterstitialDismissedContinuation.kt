package alarm.listeners

import android.util.Log
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment
import kotlinx.coroutines.delay

private suspend fun interstitialDismissedContinuation(fragment: AlarmViewPagerFragment) {
    // Logging happens 30 ms after the call, not immediately.
    delay(30)
    Log.d(fragment.logTag, "onInterstitialAdDismissed:")
}

/**
 * The launch block the alarms pager's interstitial callbacks start (app.ui.listeners
 * ActionDispatcher kind 1): interstitialDismissedContinuation. The Java caller passes a null
 * continuation, as for its other launch blocks.
 */
class InterstitialDismissedContinuation(
    val fragment: AlarmViewPagerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = interstitialDismissedContinuation(fragment)
}
