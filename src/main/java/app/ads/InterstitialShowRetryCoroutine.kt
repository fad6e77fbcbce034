package app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Optional 900 ms wait, then the tagged show-and-load runs on Main.
 */
suspend fun InterstitialShowRetryCoroutine(activity: Activity, callbacks: AdEventCallbacks,  adId: String,  screenName: String, hasDelay: Boolean)
{
    if (hasDelay) delay(900)
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, app.ads.ShowAndLoadInterstitialTaggedCoroutine(activity, callbacks, adId, screenName, null) as suspend CoroutineScope.() -> Unit)
}
