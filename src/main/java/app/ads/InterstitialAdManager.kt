/*
 * Decides whether an interstitial or splash ad may be shown now and keeps at most one interstitial
 * request in flight. Both show methods first check a series of gates: auto refresh, network, an ad
 * already showing, time since the last show and time since the session start. If any gate fails,
 * the caller's callback runs at once. If an ad is cached, they show a loading dialog and launch an
 * IO coroutine that waits and then switches to the main thread to show it. With no cached ad, they
 * call the callback and start loadInterstitialAd, whose result goes to InterstitialLoadCallback.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.util2.autoRefresh
import app.work.CoroutineScopes
import com.talnoren.customizableclocks.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import dialogs.hideLoadingDialog
import dialogs.showLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.ViewFinder
import java.util.Calendar
import java.util.concurrent.TimeUnit

object InterstitialAdManager {
    /**
     * Set true before each request; nothing in this object sets it back to false.
     */
    @JvmField
    var isLoading = false
    /**
     * Epoch milliseconds used by the interval caps; at its default of 0 the elapsed time is very
     * large, so the cap never blocks the first show.
     */
    @JvmField
    var lastShownMillis = 0L
    /**
     * Only tested for null in showSplashAd; this object never assigns it.
     */
    @JvmField
    var splashAd: InterstitialAd? = null
    /**
     * A non-null value makes loadInterstitialAd return early and lets the show methods proceed to
     * showing.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    var analytics: FirebaseAnalytics? = null

    /**
     * Returns early if an ad is already cached or a load is running, so repeated calls start at
     * most one request.
     */
    fun loadInterstitialAd(activity: Activity, adId: String, screenName: String) {
        if (interstitialAd != null || isLoading) return
        isLoading = true

        Log.i("interstitial_ad_log", "loadInterstitialAd: Loading Interstitial Ad with ID: $adId")
        InterstitialAd.load(
            activity,
            adId,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(activity, screenName)
        )
    }

    /**
     * Returns true only for an active network with Wi-Fi, cellular or Ethernet transport; no
     * active network, missing capabilities or any other transport gives false.
     */
    fun isNetworkAvailable(context: FragmentActivity): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network == null) return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network)
        return when {
            activeNetwork == null -> false
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Whenever the ad is skipped or absent, onAdDismissed runs on the spot. Otherwise it is passed
     * into ShowInterstitialOnLoadCoroutine, which runs on the main thread after a 600 ms wait on
     * IO.
     */
    fun showSplashAd(activity: FragmentActivity, onAdDismissed: () -> Unit) {
        if (autoRefresh || ViewFinder.isAdShowing || !isNetworkAvailable(activity)) {
            onAdDismissed()
            return
        }
        Log.i("interstitial_ad_log", "high splashshowAndLoadInterstitial: show  called")
        activity.showLoadingDialog("Loading Ad")
        if (splashAd != null) {
            CoroutineScopes.create(Dispatchers.IO).launch {
                delay(600)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, ShowInterstitialOnLoadCoroutine(activity, onAdDismissed, null) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            // The dialog shown just above must be hidden here because no coroutine will take over.
            hideLoadingDialog()
            onAdDismissed()
        }
    }

    /**
     * Truncates to whole seconds: 15,999 ms gives 15. A startMillis in the future gives a negative
     * result.
     */
    fun elapsedSecondsSince(startMillis: Long): Int {
        val now = Calendar.getInstance().timeInMillis
        val diffMillis = now - startMillis
        return TimeUnit.MILLISECONDS.toSeconds(diffMillis).toInt()
    }

    /**
     * The sanitized name serves as the event name and as the key and value of its one parameter;
     * any exception is swallowed, so the caller is never interrupted.
     */
    fun logAnalyticsEvent(
        eventName: String, context: Context
    ) {
        try {
            analytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            val value = sanitizeEventName(eventName)
            bundle.putString(value, value)
            analytics?.logEvent(value, bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * "Home Screen" becomes "home_screen". Underscores are removed only when the name is longer
     * than 40 characters, for example 45 characters with 5 spaces becomes 40. A longer name is
     * then cut to 40 characters.
     */
    fun sanitizeEventName(input: String): String {
        var sanitized = input.replace(" ", "_")
        if (sanitized.length > 40) {
            sanitized = sanitized.replace("_", "")
            if (sanitized.length > 40) {
                sanitized = sanitized.substring(0, minOf(sanitized.length, 40))
            }
        }
        return sanitized.lowercase()
    }
    /**
     * The minIntervalSeconds cap applies only when isConfigInterval is true. With a cap of 30 and
     * the last show 30 s ago, 30 <= 30 skips the ad. The first 3 seconds of the session are always
     * skipped.
     */
    fun showInterstitialWithConfigInterval(activity: FragmentActivity, adId: String, isConfigInterval: Boolean, screenName: String, callbacks: AdEventCallbacks) {
        Log.i("interstitial_ad_log", "showAndLoadInterstitial: Ad Cap Value ${elapsedSecondsSince(lastShownMillis)}")
        if (autoRefresh || !isNetworkAvailable(activity) || ViewFinder.isAdShowing || ((elapsedSecondsSince(lastShownMillis) <= ViewFinder.minIntervalSeconds) && isConfigInterval) || elapsedSecondsSince(
                ViewFinder.sessionStartMillis
            ) <= 3
        ) {
            callbacks.onAdClosed()
            return
        }
        val fullAd = interstitialAd
        if (fullAd != null) {
            ViewFinder.isLoadingAd = true
            activity.showLoadingDialog(activity.getString(R.string.loading_ad))
            // The 900 ms wait runs on IO; InterstitialShowRetryCoroutine moves to the main thread
            // for the show.
            CoroutineScopes.create(Dispatchers.IO).launch {
                InterstitialShowRetryCoroutine(activity, callbacks, adId, screenName, true)
            }
        } else {
            // With no cached ad, the caller continues at once and a load starts so that a later
            // call can show.
            hideLoadingDialog()
            callbacks.onAdClosed()
            Log.i(
                "interstitial_ad_log",
                "showAndLoadInterstitial: Unable to show Interstitial AD : Ad is null"
            )
            loadInterstitialAd(activity, adId, screenName)
        }
    }

    /**
     * Follows the same flow with a fixed 15 s cap: 15 s after the last show it skips, at 16 s it
     * may show. It goes through DelayedInterstitialLoadCoroutine, the Screen show block, rather
     * than the Tagged one.
     */
    fun showInterstitialWithFixedInterval(
        activity: FragmentActivity, adId: String, screenName: String, callbacks: AdEventCallbacks
    ) {
        Log.i(
            "interstitial_ad_log",
            "showAndLoadInterstitial: Ad Cap Value ${elapsedSecondsSince(lastShownMillis)}"
        )
        if (autoRefresh || !isNetworkAvailable(activity) || ViewFinder.isAdShowing || (elapsedSecondsSince(
                lastShownMillis
            ) <= 15) || elapsedSecondsSince(ViewFinder.sessionStartMillis) <= 3
        ) {
            callbacks.onAdClosed()
            return
        }
        val fullAd = interstitialAd
        if (fullAd != null) {
            ViewFinder.isLoadingAd = true
            activity.showLoadingDialog(activity.getString(R.string.loading_ad))
            CoroutineScopes.create(Dispatchers.IO).launch {
                DelayedInterstitialLoadCoroutine(activity, callbacks, adId, screenName, true)
            }
        } else {
            hideLoadingDialog()
            callbacks.onAdClosed()
            Log.i(
                "interstitial_ad_log",
                "showAndLoadInterstitial: Unable to show Interstitial AD : Ad is null"
            )
            loadInterstitialAd(activity, adId, screenName)
        }
    }

}
