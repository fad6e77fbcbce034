/*
 * Loads AdMob native ads and shows them in a host screen's constraint container. Loading goes
 * ahead only when the autoRefresh flag is off and the active network has Wi-Fi, cellular or
 * Ethernet transport. It is then handed to a global-layout listener on the container. loadNative2
 * either reuses the ad cached in MyApplication.nativeAd or starts a new request, passing the
 * helper to its event listener. populateNativeAd inflates one of twelve NativeAdView layouts and
 * binds the ad's assets to it. logEvent sends Firebase Analytics events whose names first pass
 * through sanitizeEventName.
 */
package app.ads

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.talnoren.customizableclocks.ui.activities.MyApplication
import app.common.NativeAdLoadedAction
import app.util2.autoRefresh

import java.util.Locale

/**
 * Holds the activity that is used for the connectivity service, layout inflation and the AdLoader
 * context.
 */
class NativeAdHelper(fragmentActivity: FragmentActivity) {
    @JvmField
    val activity: Activity
    /**
     * Stays null until logEvent runs, which replaces it with a fresh FirebaseAnalytics instance on
     * every call.
     */
    var analytics: FirebaseAnalytics? = null

    init {
        this.activity = fragmentActivity
    }

    fun loadNativeWhenOnline(nativeContainer: ConstraintLayout, adFrame: FrameLayout, nativeLayout: Int, adUnitId: String, screenName: String, reloadAd: Boolean, shimmerLayout: ShimmerFrameLayout?, callback: (NativeAd) -> Unit) {
        // When autoRefresh is set, the connectivity check is skipped and result is false, so the
        // container is hidden and nothing is loaded.
        val result = if (autoRefresh) {
            false
        } else {
            val cm = this.activity.getSystemService("connectivity") as ConnectivityManager
            val active = cm.activeNetwork
            if (active != null) {
                val capabilities = cm.getNetworkCapabilities(active)
                // Only Wi-Fi, cellular or Ethernet transport counts as online. A network with
                // neither capabilities nor any of these transports leaves the container hidden.
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                false
            }
        }
        if (!result) {
            nativeContainer.setVisibility(View.GONE)
            return
        }
        when (1.0) {
            0.0 -> {
                nativeContainer.setVisibility(View.GONE)
            }
            1.0 -> {
                // Loading is not started here but delegated to a NativeAdLayoutListener registered
                // for the container's global-layout passes, with the callback wrapped in
                // NativeAdCallbackWrapper(2, ...).
                nativeContainer.getViewTreeObserver().addOnGlobalLayoutListener(NativeAdLayoutListener(adFrame, nativeContainer, shimmerLayout, this, nativeLayout, screenName, adUnitId, NativeAdCallbackWrapper(2, callback), reloadAd))
            }
        }
    }

    /**
     * A null ad hides the whole container. Otherwise the layout is chosen by the nativeLayout kind,
     * and any kind above 11 throws.
     */
    fun populateNativeAd(ad: NativeAd?, nativeContainer: ConstraintLayout, adMobNativeContainer: FrameLayout, nativeLayout: Int) {
        var mediaView: MediaView? = null
        if (ad != null) {
            // Once an ad is present, any text view with this id in the container is hidden.
            val view = nativeContainer.findViewById<TextView>(2131363239)
            if (view != null) {
                view.setVisibility(View.GONE)
            }
            val inflater = LayoutInflater.from(this.activity)
            // Each kind from 0 to 11 inflates its own layout. The cast throws ClassCastException
            // if that layout's root is not a NativeAdView.
            val adView: NativeAdView? = when (nativeLayout) {
                0 -> inflater.inflate(2131558436, null) as NativeAdView
                1 -> inflater.inflate(2131558437, null) as NativeAdView
                2 -> inflater.inflate(2131558444, null) as NativeAdView
                3 -> inflater.inflate(2131558449, null) as NativeAdView
                4 -> inflater.inflate(2131558438, null) as NativeAdView
                5 -> inflater.inflate(2131558440, null) as NativeAdView
                6 -> inflater.inflate(2131558441, null) as NativeAdView
                7 -> inflater.inflate(2131558442, null) as NativeAdView
                8 -> inflater.inflate(2131558445, null) as NativeAdView
                9 -> inflater.inflate(2131558446, null) as NativeAdView
                10 -> inflater.inflate(2131558447, null) as NativeAdView
                11 -> inflater.inflate(2131558450, null) as NativeAdView
                else -> throw NoWhenBranchMatchedException()
            }
            adMobNativeContainer.setVisibility(View.VISIBLE)
            // Clearing the frame first means a repeated call replaces the previous ad view instead
            // of stacking a second one.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)
            // A media view is bound only if the chosen layout contains one; layouts without it
            // show no media.
            if (adView?.findViewById<View>(2131361940) != null) {
                mediaView = adView!!.findViewById(2131361940)
                adView.setMediaView(mediaView)
            }
            // Each asset view is registered even when findViewById returns null, which is why
            // every block below checks the view before using it.
            adView?.setHeadlineView(adView!!.findViewById(2131361939))
            adView?.setBodyView(adView!!.findViewById(2131361933))
            adView?.setCallToActionView(adView!!.findViewById(2131361934))
            adView?.setIconView(adView!!.findViewById(2131361931))
            if (adView?.getHeadlineView() != null) {
                // A missing headline uses INVISIBLE so the row keeps its space, while a missing
                // body or icon collapses with GONE.
                if (ad.getHeadline() != null) {
                    (adView?.getHeadlineView() as TextView).setVisibility(View.VISIBLE)
                    (adView!!.getHeadlineView() as TextView).setText(ad.getHeadline())
                    (adView!!.getHeadlineView() as TextView).isSelected = true
                } else {
                    (adView?.getHeadlineView() as TextView).setVisibility(View.INVISIBLE)
                }
            }
            if (adView?.getBodyView() != null) {
                if (ad.getBody() == null) {
                    adView?.getBodyView()?.setVisibility(View.GONE)
                } else {
                    adView?.getBodyView()?.setVisibility(View.VISIBLE)
                    (adView!!.getBodyView() as TextView).setText(ad.getBody())
                }
            }
            if (adView?.getCallToActionView() != null) {
                if (ad.getCallToAction() == null) {
                    // Like the headline, a missing call-to-action keeps its space.
                    adView?.getCallToActionView()?.setVisibility(View.INVISIBLE)
                } else {
                    adView?.getCallToActionView()?.setVisibility(View.VISIBLE)
                    (adView!!.getCallToActionView() as TextView).setText(ad.getCallToAction())
                }
            }
            if (adView?.getIconView() != null) {
                if (ad.getIcon() == null) {
                    adView?.getIconView()?.setVisibility(View.GONE)
                } else {
                    val iconView = adView!!.getIconView() as ImageView
                    val icon = ad.getIcon()
                    iconView.setImageDrawable(if (icon != null) icon.getDrawable() else null)
                    (adView!!.getIconView() as ImageView).setVisibility(View.VISIBLE)
                }
            }
            // Price, store, star rating and advertiser views are filled when the ad supplies a
            // value, but each of them is left GONE in every case.
            if (adView?.getPriceView() != null) {
                if (ad.getPrice() == null) {
                    adView?.getPriceView()?.setVisibility(View.GONE)
                } else {
                    adView?.getPriceView()?.setVisibility(View.GONE)
                    (adView!!.getPriceView() as TextView).setText(ad.getPrice())
                }
            }
            if (adView?.getStoreView() != null) {
                if (ad.getStore() == null) {
                    adView?.getStoreView()?.setVisibility(View.GONE)
                } else {
                    adView?.getStoreView()?.setVisibility(View.GONE)
                    (adView!!.getStoreView() as TextView).setText(ad.getStore())
                }
            }
            if (adView?.getStarRatingView() != null) {
                if (ad.getStarRating() != null) {
                    (adView?.getStarRatingView() as RatingBar).setRating(ad.getStarRating().toFloat())
                }
                adView?.getStarRatingView()?.setVisibility(View.GONE)
            }
            if (adView?.getAdvertiserView() != null) {
                if (ad.getAdvertiser() != null) {
                    (adView?.getAdvertiserView() as TextView).setText(ad.getAdvertiser())
                }
                adView?.getAdvertiserView()?.setVisibility(View.GONE)
            }
            // setNativeAd comes last, after every asset view is registered and filled, so the
            // views are bound to this ad as the SDK expects.
            adView?.setNativeAd(ad)
            return
        }
        nativeContainer.setVisibility(View.GONE)
    }

    companion object {
        /**
         * The frame is cleared in both paths. With no cached ad, a new AdLoader request is started
         * and the shimmer stays visible here. With a cached ad, the container and frame are shown,
         * the shimmer is hidden, and the ad is populated and passed to the callback without any
         * request.
         */
        @JvmStatic fun loadNative2(adFrame: FrameLayout, nativeContainer: ConstraintLayout, shimmerLayout: ShimmerFrameLayout?, helper: NativeAdHelper, nativeLayout: Int, adUnitId: String, screenName: String, callback: NativeAdCallbackWrapper, isCompact: Boolean) {
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.VISIBLE)
            }
            adFrame.removeAllViews()
            if (MyApplication.nativeAd == null) {
                val builder = AdLoader.Builder(helper.activity, adUnitId)
                // Loaded ads go to NativeAdLoadedAction(2), while load events such as failures go
                // to the NativeAdEventListener built from the same arguments.
                builder.forNativeAd(NativeAdLoadedAction(2))
                builder.withAdListener(NativeAdEventListener(adFrame, nativeContainer, shimmerLayout, helper, nativeLayout, screenName, adUnitId, callback, isCompact))
                builder.withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())
                builder.build().loadAd(AdRequest.Builder().build())
                // loadAd is asynchronous, so this log only records that the request was sent.
                Log.i("native_ad_log", "loadNative: Loading Native Ad with id: $adUnitId" + ", screenName " + screenName)
                return
            }
            Log.d("native_ad_log", "ad is already loaded for " + screenName)
            // The cached ad is not cleared here, so every later call reuses the same object until
            // something else resets it.
            val nativeAd = MyApplication.nativeAd
            nativeContainer.setVisibility(View.VISIBLE)
            adFrame.setVisibility(View.VISIBLE)
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.GONE)
            }
            helper.populateNativeAd(nativeAd, nativeContainer, adFrame, nativeLayout)
            callback.invoke(nativeAd)
        }

        @JvmStatic
        fun logEvent(helper: NativeAdHelper, s: String, activity: Activity) {
            try {
                helper.analytics = FirebaseAnalytics.getInstance(activity)
                val params = Bundle()
                val sanitizeEventName = sanitizeEventName(s)
                params.putString(sanitizeEventName, sanitizeEventName)
                helper.analytics?.logEvent(sanitizeEventName, params)
            } catch (e: Exception) {
            }
        }

        /**
         * Spaces become underscores. Only when the result is longer than 40 characters are the
         * underscores removed, then the name is cut to 40 and lowercased with Locale.ROOT. For
         * example, "Home Screen Ad" becomes "home_screen_ad". "native ad loaded on the settings
         * screen top" is 43 characters, so it drops its underscores and becomes the 36-character
         * "nativeadloadedonthesettingsscreentop". No other characters are changed.
         */
        fun sanitizeEventName(str: String): String {
            var sb = str.replace(" ", "_")
            if (sb.length > 40) {
                sb = sb.replace("_", "")
                if (sb.length > 40) {
                    var length = sb.length
                    // This keeps the substring end at min(length, 40), so a 52-character name
                    // keeps its first 40 characters.
                    if (sb.length > 40) {
                        length = 40
                    }
                    sb = sb.substring(0, length)
                }
            }
            val lowerCase = sb.lowercase(Locale.ROOT)
            return lowerCase
        }
    }
}
