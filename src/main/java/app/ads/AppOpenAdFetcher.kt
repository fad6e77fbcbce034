/*
 * Builds a default ad request and runs the app-open ad load coroutine on the main dispatcher for
 * the host manager.
 */
package app.ads

import android.util.Log

import com.google.android.gms.ads.AdRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppOpenAdFetcher(private val host: AppOpenManager) {

    suspend fun fetchAd() {
        try {
            val appOpenAdRequest = AdRequest.Builder().build()
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, LoadAppOpenAdCoroutine(host, appOpenAdRequest, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            // Every Exception is logged and swallowed here, including a CancellationException, so
            // callers of fetchAd never see a load failure.
            Log.d(host.tag, "AppOpenAd: fetchAd: $e")
        }
    }
}
