/*
 * Carries out a home-screen navigation step picked by mode: mode 1 runs a staged path, and every
 * other mode switches to the alarm tab. In mode 1 the stages run in order. A pending isAutoStart
 * flag is consumed and the intro views are reset. Otherwise any non-menu tab goes back to the menu
 * tab. Only when the menu is already showing does a bottom sheet open with tvExit and tvCancel
 * buttons. That sheet shows NativeAdTracker's cached native ad, makes the fragment the tracker's
 * listener while an ad is pending, or hides its ad area, depending on the shared flags
 * vibrateOnTap and autoRefresh and on the network state.
 */
package app.ui.tasks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.applovin.impl.X0_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import alarmcontrol.DialogClickListener
import app.adapters.ClickDispatcher
import app.ads.NativeAdTracker
import app.enums.EnumOrdinals
import app.util2.autoRefresh
import app.util2.isAutoStart
import app.util2.vibrateOnTap

/**
 * Implements () -> Unit so an instance can be handed over wherever a no-argument callback is
 * expected; all state is the fragment and mode fixed at construction.
 */
class HomeBackAdAction(
    private val fragment: HomeFragment,
    private val mode: Int,
) : () -> Unit {
    /**
     * Both branches delegate to runAction, which makes the real decision on mode.
     */
    override fun invoke() {
        when (mode) {
            1 -> runAction()
            else -> runAction()
        }
    }

    /**
     * Reads and changes shared state: the top-level isAutoStart, autoRefresh and vibrateOnTap
     * values, and NativeAdTracker's nativeAd, isReady and listener.
     */
    fun runAction() {
        val fragment = fragment
        when (mode) {
            1 -> {
                Log.d(fragment.logTag, "onResume: addOnBackPressedCallback")

                // Set before the isAutoStart check, so every mode-1 call applies this background
                // colour, including the early-return case.
                fragment.binding.backgroundView.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.bgIconColor
                    )
                )
                // The flag is consumed once: the first mode-1 call after it was set only resets
                // the intro views and returns, and the next call takes the normal path.
                if (isAutoStart) {
                    isAutoStart = false
                    fragment.resetIntroViews()
                    return
                } else {
                    // Fragments are compared with !=, i.e. equals; for androidx fragments this is
                    // identity, so only the exact homeMenuFragment instance counts as the menu
                    // showing.
                    val currentFrag = fragment.currentFragment
                    val menuFrag = fragment.homeMenuFragment
                    when {
                        currentFrag != menuFrag -> {
                            // From any other tab this call only goes back to the menu and selects
                            // bottom-navigation index 0; no dialog opens until a later call finds
                            // the menu already current.
                            fragment.showFragment(menuFrag)
                            fragment.binding.bottomNavigation.selectItem(fragment.bottomNavItems, 0)
                        }
                        else -> fragment.activity?.let { activity ->
                            val bottomSheetDialog = BottomSheetDialog(activity)
                            // Inflated with a null parent, so the root's layout_ attributes are
                            // not applied at inflation time; the view is attached later through
                            // setContentView.
                            val bottomSheetView =
                                fragment.getLayoutInflater()
                                    .inflate(R.layout.layout_bottomsheet_menuitem, null)
                            // All lookups below assume these ids exist in
                            // layout_bottomsheet_menuitem; most results are used without null
                            // checks, so a missing id fails when it is first used.
                            val btnYes = bottomSheetView.findViewById<TextView>(R.id.tvExit)
                            val btnNo = bottomSheetView.findViewById<TextView>(R.id.tvCancel)
                            val adMobBG = bottomSheetView.findViewById<ConstraintLayout>(R.id.nativeContainerInclude)
                            val nativeContainer =
                                bottomSheetView.findViewById<FrameLayout>(R.id.nativeAdViewStartApp)
                            val clAdMobBG = bottomSheetView.findViewById<ConstraintLayout>(R.id.clAdContainer)
                            val shimmerFrameLayout =
                                bottomSheetView.findViewById<ShimmerFrameLayout>(R.id.shimmerNativeContainer)

                            // The network check only reads the current state once, when the dialog
                            // is built; a later connectivity change does not update the sheet.
                            val connectivityManager =
                                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork = connectivityManager.activeNetwork
                            val capabilities = activeNetwork?.let { network ->
                                connectivityManager.getNetworkCapabilities(
                                    network
                                )
                            }

                            // True only with an active network whose capabilities report Wi-Fi,
                            // cellular or Ethernet transport. For example, no active network gives
                            // false, and so does an active network with capabilities but none of
                            // these three transports.
                            val connected = (activeNetwork != null && capabilities != null && (
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    ))

                            // Only adMobBG is hidden here; the vibrateOnTap branch below still
                            // runs and may fill nativeContainer and change the shimmer and
                            // clAdMobBG visibility.
                            if (!connected || autoRefresh) {
                                adMobBG.visibility = View.GONE
                            }
                            when {
                                vibrateOnTap -> {
                                    val nativeAd = NativeAdTracker.nativeAd
                                    // Three cases, tried in order: an ad is already cached, the
                                    // tracker reports isReady, or neither, which hides the ad
                                    // area.
                                    when {
                                        nativeAd != null -> {
                                            // A second activity lookup; if the activity is gone by
                                            // now, the ad views are left as inflated, shimmer
                                            // included.
                                            fragment.activity?.let { activityContext ->
                                                shimmerFrameLayout.visibility =
                                                    View.GONE
                                                val nativeAdHome = NativeAdTracker.nativeAd
                                                // Layouts are inflated from the application context,
                                                // so they take the application theme rather than the
                                                // activity's.
                                                val context = activityContext.applicationContext
                                                if (nativeAdHome != null) {
                                                    Log.i(
                                                        "native_ad_log",
                                                        "PreLoadNative populateUnifiedNativeAdView: Showing Native Ad"
                                                    )
                                                    // Safe call, so a missing clAdMobBG or tvLoading
                                                    // simply skips hiding the loading text.
                                                    val tvLoading = clAdMobBG?.findViewById<TextView>(
                                                        R.id.tvLoading
                                                    )
                                                    tvLoading?.visibility = View.GONE

                                                    // The layout comes from EnumOrdinals.ordinalOf(5):
                                                    // each value 0 to 11 maps to one layout, and any
                                                    // other value throws NoWhenBranchMatchedException.
                                                    // Every chosen layout's root must be a NativeAdView,
                                                    // or the cast throws ClassCastException.
                                                    val adView: NativeAdView =
                                                        when (EnumOrdinals.ordinalOf(5)) {
                                                            1 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(
                                                                        R.layout.layout_native_small_custom,
                                                                        null
                                                                    ) as NativeAdView
                                                            }

                                                            2 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(
                                                                        R.layout.layout_native_ad_mopub,
                                                                        null
                                                                    ) as NativeAdView
                                                            }

                                                            3 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(
                                                                        R.layout.layout_native_ad_noma,
                                                                        null
                                                                    ) as NativeAdView
                                                            }

                                                            4 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(R.layout.layout_native_ad_medium_custom, null) as NativeAdView
                                                            }

                                                            5 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(R.layout.layout_native_ad_small, null) as NativeAdView
                                                            }

                                                            6 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(R.layout.layout_native_admob_small_large, null) as NativeAdView
                                                            }

                                                            7 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(R.layout.layout_native_admob_small_long, null) as NativeAdView
                                                            }

                                                            8 -> {
                                                                LayoutInflater.from(context).inflate(
                                                                    R.layout.layout_native_fb_small_banner,
                                                                    null
                                                                ) as NativeAdView
                                                            }

                                                            9 -> {
                                                                LayoutInflater.from(context).inflate(
                                                                    R.layout.layout_native_fb_small_banner_custom,
                                                                    null
                                                                ) as NativeAdView
                                                            }

                                                            10 -> {
                                                                LayoutInflater.from(context).inflate(
                                                                    R.layout.layout_native_fb_small_banner_modern,
                                                                    null
                                                                ) as NativeAdView
                                                            }

                                                            11 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(R.layout.layout_native_venus, null) as NativeAdView
                                                            }

                                                            0 -> {
                                                                LayoutInflater.from(context)
                                                                    .inflate(
                                                                        R.layout.layout_native_ad_large,
                                                                        null
                                                                    ) as NativeAdView
                                                            }

                                                            else -> throw NoWhenBranchMatchedException()
                                                        }
                                                    // The container is emptied before the ad view is
                                                    // added, so it ends up holding only adView, whatever
                                                    // the inflated layout put there.
                                                    nativeContainer.visibility = View.VISIBLE
                                                    nativeContainer.removeAllViews()
                                                    nativeContainer.addView(adView)
                                                    // Media is wired only when the chosen layout has
                                                    // ad_media; layouts without it show the ad without a
                                                    // media view.
                                                    if (adView.findViewById<View?>(R.id.ad_media) != null) {
                                                        adView.mediaView = adView.findViewById<MediaView?>(R.id.ad_media) as MediaView
                                                    }

                                                    // Set other ad assets.
                                                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                                                    adView.bodyView = adView.findViewById(R.id.ad_body)
                                                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                                                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                                                    // Each asset view is null-checked because layouts
                                                    // differ: findViewById returns null where a layout
                                                    // lacks the id, and that asset is skipped.
                                                    if (adView.headlineView != null) {
                                                        val headline = adView.headlineView
                                                        // A missing headline leaves the view INVISIBLE, so
                                                        // it keeps its space; isSelected = true lets a
                                                        // marquee-ellipsized TextView scroll.
                                                        if (nativeAdHome.headline == null) {
                                                            (headline as TextView).visibility = View.INVISIBLE
                                                        } else {
                                                            (headline as TextView).visibility = View.VISIBLE
                                                            (headline as TextView).text = nativeAdHome.headline
                                                            (headline as TextView).isSelected = true
                                                        }
                                                    }
                                                    // Body and call-to-action follow the same rule:
                                                    // INVISIBLE when the ad has no value, VISIBLE with
                                                    // the text otherwise.
                                                    if (adView.bodyView != null) {
                                                        if (nativeAdHome.body == null) {
                                                            adView.bodyView?.visibility = View.INVISIBLE
                                                        } else {
                                                            adView.bodyView?.visibility = View.VISIBLE
                                                            (adView.bodyView as TextView).text = nativeAdHome.body
                                                        }
                                                    }
                                                    if (adView.callToActionView != null) {
                                                        if (nativeAdHome.callToAction == null) {
                                                            adView.callToActionView?.visibility = View.INVISIBLE
                                                        } else {
                                                            adView.callToActionView?.visibility = View.VISIBLE
                                                            (adView.callToActionView as TextView).text = nativeAdHome.callToAction
                                                        }
                                                    }
                                                    // The icon uses GONE rather than INVISIBLE when
                                                    // absent, so its space collapses; when present, its
                                                    // drawable is shown.
                                                    if (adView.iconView != null) {
                                                        if (nativeAdHome.icon == null) {
                                                            adView.iconView?.visibility = View.GONE
                                                        } else {
                                                            (adView.iconView as ImageView).setImageDrawable(
                                                                nativeAdHome.icon?.drawable
                                                            )
                                                            (adView.iconView as ImageView).visibility = View.VISIBLE
                                                        }
                                                    }
                                                    // Price and store views end up GONE in both
                                                    // branches; only whether their text is set depends
                                                    // on the ad.
                                                    if (adView.priceView != null) {
                                                        if (nativeAdHome.price == null) {
                                                            adView.priceView?.visibility = View.GONE
                                                        } else {
                                                            adView.priceView?.visibility = View.GONE
                                                            (adView.priceView as TextView).text = nativeAdHome.price
                                                        }
                                                    }
                                                    if (adView.storeView != null) {
                                                        if (nativeAdHome.store == null) {
                                                            adView.storeView?.visibility = View.GONE
                                                        } else {
                                                            adView.storeView?.visibility = View.GONE
                                                            (adView.storeView as TextView).text = nativeAdHome.store
                                                        }
                                                    }
                                                    // The rating is copied when present, and the ?: 0.0f
                                                    // fallback applies if toFloat yields null; the view
                                                    // is then hidden in every case, as the advertiser
                                                    // view is below.
                                                    if (adView.starRatingView != null) {
                                                        if (nativeAdHome.starRating != null) {
                                                            (adView.starRatingView as RatingBar).rating =
                                                                nativeAdHome.starRating?.toFloat() ?: 0.0f
                                                        }
                                                        adView.starRatingView?.visibility = View.GONE
                                                    }
                                                    if (adView.advertiserView != null) {
                                                        if (nativeAdHome.advertiser != null) (adView.advertiserView as TextView).text =
                                                            nativeAdHome.advertiser
                                                        adView.advertiserView?.visibility = View.GONE
                                                    }
                                                    // Called last, after every asset view has been
                                                    // assigned and filled, so the ad is bound to the
                                                    // view with its full set of asset views.
                                                    adView.setNativeAd(nativeAdHome)
                                                } else {
                                                    // The !! requires clAdContainer to be in the layout;
                                                    // without it this line throws NullPointerException.
                                                    clAdMobBG!!.visibility = View.GONE
                                                }
                                            }
                                        }

                                        // No views are changed here, so the shimmer stays visible;
                                        // what happens next depends on how the fragment handles
                                        // the tracker's listener callbacks.
                                        NativeAdTracker.isReady -> {

                                            // Replaces any earlier listener; the tracker keeps a
                                            // reference to this fragment until something else
                                            // resets listener.
                                            NativeAdTracker.listener = fragment
                                            // Ad is loading
                                        }

                                        else -> {
                                            // No cached ad and nothing pending: the shimmer and
                                            // both ad containers are hidden, leaving only the
                                            // buttons in view.
                                            shimmerFrameLayout.visibility = View.GONE
                                            clAdMobBG.visibility = View.GONE
                                            adMobBG.visibility = View.GONE
                                        }
                                    }
                                }

                                // With vibrateOnTap false, all three ad views are hidden whatever
                                // the network state, and the tracker is not consulted.
                                !vibrateOnTap -> {
                                    adMobBG.visibility = View.GONE
                                    shimmerFrameLayout.visibility = View.GONE
                                    clAdMobBG.visibility = View.GONE
                                }
                            }

                            // Content and show listener are set before show(), so the X0_2
                            // listener, built from the dialog, activity, fragment and 2, receives
                            // this showing.
                            bottomSheetDialog.run {
                                setCancelable(true)
                                setContentView(bottomSheetView)
                                setOnShowListener(
                                    X0_2(
                                        bottomSheetDialog,
                                        activity,
                                        fragment,
                                        2
                                    )
                                )
                                // Click listeners are attached after show(); they act on views of
                                // the same bottomSheetView, so clicks reach them once the sheet is
                                // on screen.
                                show()

                                // tvExit gets a ClickDispatcher built from 18, the dialog and the
                                // fragment; tvCancel gets a DialogClickListener built from 26 and
                                // the dialog.
                                btnYes.setOnClickListener(
                                    ClickDispatcher(
                                        18,
                                        bottomSheetDialog,
                                        fragment
                                    )
                                )

                                btnNo.setOnClickListener(DialogClickListener(26, bottomSheetDialog))


                            }
                        }
                    }


                }
            }

            else -> {
                // Every mode other than 1 comes here, including 0 and negative values: the alarm
                // fragment is shown and bottom-navigation index 2 is selected.
                fragment.showFragment(fragment.alarmFragment)
                fragment.binding.bottomNavigation.selectItem(fragment.bottomNavItems, 2)
            }
        }
    }
}
