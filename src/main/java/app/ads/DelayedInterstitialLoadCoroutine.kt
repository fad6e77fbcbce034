/*
 * Suspends for 900 milliseconds when hasDelay is true, then runs the
 * ShowAndLoadInterstitialScreenCoroutine block on the main dispatcher with the given activity,
 * callbacks, ad ID and screen name.
 */
package app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedInterstitialLoadCoroutine(activity: Activity, onAdDismissed: AdEventCallbacks, adId: String, screenName: String, hasDelay: Boolean) {
    // The only caller in InterstitialAdManager, showInterstitialWithFixedInterval, passes true, so
    // that path always waits.
    if (hasDelay) delay(900)
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, app.ads.ShowAndLoadInterstitialScreenCoroutine(activity, onAdDismissed, adId, screenName, null) as suspend CoroutineScope.() -> Unit)
}
