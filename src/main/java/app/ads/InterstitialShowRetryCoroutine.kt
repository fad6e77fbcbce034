/*
 * Suspends for 900 ms when hasDelay is true, then runs the ShowAndLoadInterstitialTaggedCoroutine
 * block on the main dispatcher. The class wraps the same step as a suspend (CoroutineScope) ->
 * Unit value and ignores its continuation argument.
 */
package app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InterstitialShowRetryCoroutine(activity: Activity, callbacks: AdEventCallbacks,  adId: String,  screenName: String, hasDelay: Boolean)
{
    if (hasDelay) delay(900)
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, app.ads.ShowAndLoadInterstitialTaggedCoroutine(activity, callbacks, adId, screenName, null) as suspend CoroutineScope.() -> Unit)
}

/** The same step as a launch block, in the form the Java callers import it (…, null continuation). */
class InterstitialShowRetryCoroutine(
    val activity: Activity,
    val callbacks: AdEventCallbacks,
    val adId: String,
    val screenName: String,
    val hasDelay: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The five-argument call resolves to the top-level suspend function, not this class's
     * six-parameter constructor, so it performs the optional delay and the show.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        InterstitialShowRetryCoroutine(activity, callbacks, adId, screenName, hasDelay)
    }
}
