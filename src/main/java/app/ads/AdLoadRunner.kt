/*
 * Runs the interstitial show-and-load coroutine on the main dispatcher for the given activity, ad
 * unit and screen, first waiting 400 ms when skipDelay is true.
 */
package app.ads

import android.app.Activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AdLoadRunner(
    private val activity: Activity,
    private val listener: AdEventCallbacks,
    private val adUnitId: String,
    private val screenName: String,
    private val skipDelay: Boolean
) {

    suspend fun run() {
        if (skipDelay) delay(400)
        withContext(
            Dispatchers.Main,
            ShowAndLoadInterstitialCoroutine(activity, listener, adUnitId, screenName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }
}
