/*
 * Shows the screen that follows applying a wallpaper, with an optional native ad card and a button
 * that leads home. onCreateView inflates the layout, looks up five required child views and wraps
 * them in a binding; it throws if any is absent. onViewCreated reads the "isShowNative" argument,
 * the vibrateOnTap and autoRefresh flags and network state to decide whether to show a shimmer and
 * load an ad or hide the card. It also sets dark status bar icons and routes both the action
 * button and back press to navigateToHome. binding exists only between onCreateView and
 * onDestroyView, so every binding!! access must fall in that window.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers

import app.ui.binding.ShimmerCardBinding
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.NativeAdHelper
import app.ads.NativeAdLoadListener
import app.wallpaper.ui.ApplyWallpaperFragmentBase
import app.ui.binding.ApplyWallpaperBinding as AlarmOnboardingBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAd
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.ui.activities.MyApplication
import app.util2.autoRefresh
import app.util2.vibrateOnTap
import app.util2.addBackPressCallback
import app.util2.AppUtils
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBindings
import utils.ContextUtils

class ApplyWallpaperFragment : ApplyWallpaperFragmentBase(), NativeAdLoadListener {
    /**
     * Null before the view is created and after it is destroyed; setLoadingState and onViewCreated
     * dereference it without checks.
     */
    var binding: AlarmOnboardingBinding? = null

    /**
     * Only logs; the switch from shimmer to ad content happens in the callback passed to
     * loadNativeWhenOnline.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Native Ad Loaded")
    }

    override fun onNativeAdFailed(error: String?) {
        Log.e("TAG", "onAdFailed: $error")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558622, container, false)
        // Holds the ID being looked up, so the exception below names the first view that was not
        // found.
        var i = 2131362044
        val bindBackgroundCard = ViewBindings.findChildViewById<View>(view, 2131362044)
        if (bindBackgroundCard != null) {
            val backgroundCard: ShimmerCardBinding = ShimmerCardBinding.bind(bindBackgroundCard)
            i = 2131363246
            val lottieIcon = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131363246)
            if (lottieIcon != null) {
                i = 2131364046
                val tvDesc = ViewBindings.findChildViewById<TextView>(view, 2131364046)
                if (tvDesc != null) {
                    i = 2131364057
                    val tvHead = ViewBindings.findChildViewById<TextView>(view, 2131364057)
                    if (tvHead != null) {
                        i = 2131364306
                        val tvWarning = ViewBindings.findChildViewById<TextView>(view, 2131364306)
                        if (tvWarning != null) {
                            // Built only when all five lookups succeed, in the nesting order
                            // above.
                            val binding = AlarmOnboardingBinding(
                                view as ConstraintLayout, backgroundCard, lottieIcon, tvDesc,
                                tvHead, tvWarning, 8
                            )
                            this.binding = binding
                            return binding.getRoot()
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a null for 2131364046 leaves i at
        // that value, and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(i))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setLoadingState would throw on binding!!, which is why the ad callback first
        // checks binding for null.
        this.binding = null
    }


    override fun onResume() {
        super.onResume()
        // Resuming this screen only clears a pending ad refresh; it does not start one.
        if (ContextUtils.hasPendingAdRefresh() == true) {
            ContextUtils.clearPendingAdRefresh()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing key reads as
        // false, which hides the card.
        val isShowNative = requireArguments().getBoolean("isShowNative")
        if (!isShowNative) {
            (binding!!.backgroundCard as ShimmerCardBinding).card.visibility = View.GONE
        } else if (isShowNative) {
            //shimmer
            if (vibrateOnTap) {
                val activity = getActivity()
                if (activity != null) {
                    // An ad is requested only with a connection and autoRefresh off; otherwise the
                    // card and its root are hidden. A null activity leaves visibility unchanged.
                    if (AppUtils.isNetworkConnected(activity) && !autoRefresh) {
                        getActivity()?.let { currentActivity ->
                            (binding!!.backgroundCard as ShimmerCardBinding).shimmer.visibility = View.VISIBLE
                            // The shimmer stays visible until the trailing callback runs
                            // setLoadingState(false), and that call is skipped if the view has
                            // already been destroyed.
                            NativeAdHelper(currentActivity).loadNativeWhenOnline(
                                (binding!!.backgroundCard as ShimmerCardBinding).root,
                                (binding!!.backgroundCard as ShimmerCardBinding).frame,
                                10,
                                getString(2132017708),
                                "applyWallpaperFragment",
                                false,
                                null
                            ) {
                                // The ad arrived: loading is over.
                                if (binding != null) setLoadingState(this, false)
                            }
                        }
                    } else {
                        (binding!!.backgroundCard as ShimmerCardBinding).card.visibility = View.GONE
                        (binding!!.backgroundCard as ShimmerCardBinding).root.visibility = View.GONE
                    }
                }
            } else if (!vibrateOnTap) {
                (binding!!.backgroundCard as ShimmerCardBinding).card.visibility = View.GONE
                (binding!!.backgroundCard as ShimmerCardBinding).root.visibility = View.GONE
                (binding!!.backgroundCard as ShimmerCardBinding).shimmer.visibility = View.GONE
            }
        }

        //light status bar icons
        if (getActivity() != null) {
            // The host must be a MainActivity; any other host makes this cast throw.
            val activity: MainActivity = getActivity() as MainActivity
            val window = activity.window

            // API 30 and above use the insets controller; older versions set the deprecated flag
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = WindowCompat.getInsetsController(window, window.decorView)
                controller.isAppearanceLightStatusBars = true
            } else {
                // The light status bar flag is OR-ed in so that flags already set on the decor
                // view are kept.
                val currentFlags = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility =
                    currentFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        (binding!!.actionButton as TextView).setOnClickListener { navigateToHome() }
        // Back press and the action button share one exit path, so both pass the same arguments to
        // the destination.
        addBackPressCallback { navigateToHome() }
    }

    /**
     * Builds four boolean arguments and navigates to destination 2131362798 with a null first
     * argument.
     */
    fun navigateToHome() {
        val bundle = Bundle()
        bundle.putBoolean("fromBottomNav", true)
        bundle.putBoolean(
            "forAOD",
            false
        )
        bundle.putBoolean("isFromApply", true)
        val inForeground = MyApplication.inForeground
        bundle.putBoolean("fromSplashFrag", true)
        navigateToFragment(null, 2131362798, bundle)
    }

    companion object {
        const val DEFAULT_FLAG6: Int = 0

        @JvmStatic
        fun setLoadingState(fragment: ApplyWallpaperFragment, isLoading: Boolean) {
            if (isLoading) {
                // Show shimmer, hide actual ad content
                (fragment.binding!!.backgroundCard as ShimmerCardBinding).card.visibility = View.GONE
                (fragment.binding!!.backgroundCard as ShimmerCardBinding).root.visibility = View.GONE
                (fragment.binding!!.backgroundCard as ShimmerCardBinding).shimmer.visibility = View.VISIBLE
            } else {
                // Hide shimmer, show ad content
                (fragment.binding!!.backgroundCard as ShimmerCardBinding).card.visibility = View.VISIBLE
                (fragment.binding!!.backgroundCard as ShimmerCardBinding).root.visibility = View.VISIBLE
                (fragment.binding!!.backgroundCard as ShimmerCardBinding).shimmer.visibility = View.GONE
            }
        }
    }
}
