/*
 * Hosts the app's main screen: a bottom navigation bar with four tabs whose fragments live
 * together in one child container and are swapped by hiding and showing, never replaced. Lifecycle
 * callbacks read launch arguments and stored preference flags to choose the opening tab, to show a
 * one-time alarm intro overlay, a feature-prompt dialog and a reminder notification, and to ask
 * for notification permission. Tab changes all pass through showFragment, which keeps
 * currentFragment in step with what is visible. The root view is inflated once and reused, so
 * navigation and child fragments are set up only when a new view is built. Ads are preloaded in
 * onCreate and loaded into the page in onViewCreated.
 */
package com.talnoren.customizableclocks.ui.fragments.others

import listeners.ShowAnimationListener
import app.util2.autoRefresh
import app.util2.hasSoftKeys
import app.util2.enableSounds
import app.util2.isAutoStart
import app.util2.isDownloading
import app.util2.isLoading
import app.util2.isRated
import app.util2.isWallpaperSet
import app.util2.showWeather

import ads.AdEventListener
import shared.ViewFinder
import app.ads.NativeAdHelper
import app.ads.NativeAdLoadListener
import app.ads.NativeAdTracker
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.ui.tasks.BaseFragment
import app.ui.tasks.HiltHomeFragment
import app.ui.tasks.HomeBackAdAction
import app.ui.tasks.NativeAdNoOp
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment
import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment
import app.ui.binding.DialogUpdatePremiumLayoutBinding
import app.ui.binding.HomeFragmentBinding
import android.app.Dialog as ThemedDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import models.AlarmLabelBinding
import nativeads.NativeAdCallback
import notifications.cancelOnboardingNotification
import notifications.removeNotification
import notifications.showNotification
import prefs.PrefsHelper
import app.util2.AppUtils
import app.util2.addBackPressCallback
import utils.fullCenterDialog
import app.clock2.AlarmEditorViewModel

class HomeFragment : HiltHomeFragment(),
    NativeAdLoadListener, NativeAdCallback, listeners.ShowAnimationListener {

    /**
     * Cancelled in onDestroy when non-null.
     */
    @JvmField
    var backgroundJob: Job? = null

    companion object {
        /**
         * Default added to the stored home visit count when none has been saved yet, so the first
         * onCreate stores 1.
         */
        const val DEFAULT_INDEX = 0

        /** After the bottom navigation's interstitial (closed or ready): shows the tab of [index]. */
        @JvmStatic
        fun continueAfterAd(fragment: HomeFragment, index: Int) = fragment.navigateToScreen(index)

        /**
         * Navigates to the designated screen based on the provided index.
         *
         * @param index The position index for various screens.
         */
        fun HomeFragment.navigateToScreen(index: Int) {
            // Maps the bottom-nav position to a tab: 0 home menu, 1 AOD, 2 alarms, 3 widgets; any
            // other index does nothing.
            when (index) {
                0 -> {
                    showFragment(homeMenuFragment)
                }

                1 -> { // AOD Screen
                    logEvent("aod_screen")
                    showFragment(aodFragment)
                }

                2 -> { // Alarm Screen
                    logEvent("home_alram_screen_created")
                    showFragment(alarmFragment)
                    // The alarm intro runs only on the first visit to this tab: the flag is read
                    // synchronously, written off the main thread, and then the overlay is shown at
                    // once without waiting for the write.
                    activity?.let {
                        val sharedPref =
                            it.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
                        val isAlarmAnimShown = sharedPref.getBoolean("isAlarmAnimShown", false)
                        if (!isAlarmAnimShown) {
                            CoroutineScope(Dispatchers.IO).launch {
                                PrefsHelper.putBoolean(it, "isAlarmAnimShown", true)
                            }
                            showIntroFeature()
                        }
                    }
                }

                3 -> {
                    logEvent("widget_screen_created")
                    showFragment(widgetsFragment)
                }
            }
        }
    }

    lateinit var binding: HomeFragmentBinding
    /**
     * Set from the "isFromAlarm" argument in onCreateView; while true, onResume opens the alarm
     * tab and then clears the argument.
     */
    var isFromAlarm = false
    var isFromApply = false
    /**
     * True only when onCreateView inflated a fresh binding; onViewCreated checks it so tabs and
     * child fragments are built once per inflated view.
     */
    var isNewView = false
    /**
     * Holds the inflated root across view recreations so onCreateView can return the same view
     * instead of inflating again.
     */
    var rootLayout: ConstraintLayout? = null
    /**
     * Starts as a plain Fragment placeholder and is reassigned by showFragment, which hides
     * whatever this holds before showing the next tab.
     */
    var currentFragment: Fragment = Fragment()

    // Fragments for managing bottom navigation
    val homeMenuFragment = HomeMenuFragment()
    /**
     * All four tab fragments are created with the host and kept for its lifetime, so switching
     * tabs preserves their state.
     */
    val alarmFragment = AlarmViewPagerFragment()
    val aodFragment = AlwaysOnDisplayFragment()
    val widgetsFragment = WidgetsFragment()

    @JvmField
    val logTag = "HomeFragment"

    // Bottom navigation items as icon pairs
    val bottomNavItems = arrayOf(
        AlarmLabelBinding(2131234763, 2131233010),
        AlarmLabelBinding(2131233009, 2131234762),
        AlarmLabelBinding(2131234761, 2131233008),
        AlarmLabelBinding(2131235135, 2131233014)
    )

    /**
     * Scoped to this fragment; onViewCreated calls its openCounter on an IO coroutine when the
     * launch arguments ask for the counter.
     */
    val viewModel: AlarmEditorViewModel by viewModels()

    // Permission launcher for POST_NOTIFICATIONS (API 33+)
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A granted permission sets the same flag as the check in onViewCreated, then goes
                // straight to the alarm intro check; a denial does nothing here.
                isRated = true
                checkAlarmAnimation()
            }
        }

    /** The notification-permission dialog's answer (HomeFragmentVisibilityCallback): yes opens the app's settings. */
    fun handleAccepted() = openAppSettings()

    /** ... no goes on to the alarm intro check, as a granted permission does. */
    fun handleRejected() = checkAlarmAnimation()
    /**
     * Shows the alarm tab and intro overlay only when the stored splash visit count is above 1 and
     * the intro has not been shown; for example a count of 2 with the flag unset switches to
     * alarms, while a count of 1 does nothing.
     */
    fun checkAlarmAnimation() {
        activity?.let {
            val sharedPref = it.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
            val visitCount = PrefsHelper.getInt(it, 0, "splash_visit_count")
            val isAlarmAnimShown = sharedPref.getBoolean("isAlarmAnimShown", false)
            Log.d(logTag, "onViewCreated: visitCount $visitCount isAlarmAnimShown $isAlarmAnimShown")

            // Selecting the nav item and showing the fragment together keeps the highlighted tab
            // and the visible fragment in agreement.
            if (visitCount > 1 && !isAlarmAnimShown) {
                // Set BottomNav to Alarms and switch fragment
                binding.bottomNavigation.selectItem(bottomNavItems, 2)
                showFragment(alarmFragment)

                // The flag is written asynchronously, so the overlay below does not wait for
                // storage.
                CoroutineScope(Dispatchers.IO).launch {
                    PrefsHelper.putBoolean(it, "isAlarmAnimShown", true)
                }
                showIntroFeature()
            }
        }
    }

    /**
     * Initializes and displays the introductory feature overlay.
     */
    fun showIntroFeature() {
        // Tint the top bar while the overlay is shown
        isAutoStart = true
        // This colour stays while the overlay is up; onResume and resetIntroViews are the places
        // that restore the normal look, and onResume skips the reset while the overlay is visible.
        binding.topBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                2131099683
            )
        )

        // Display the overlay
        binding.layoutIntroFeature.parentLayout.visibility = View.VISIBLE
        // Hide the bottom navigation
        binding.bottomNavigation.visibility = View.GONE

        // Setup action button
        binding.layoutIntroFeature.actionText.setOnClickListener {
            // Tapping the action text, the overlay background or the close icon all dismiss the
            // overlay the same way.
            resetIntroViews()
        }

        binding.layoutIntroFeature.parentLayout.setOnClickListener {
            resetIntroViews()
        }

        // Setup close/skip button
        binding.layoutIntroFeature.ivClose.setOnClickListener {
            resetIntroViews()
        }
    }

    /**
     * Resets the views to their default visibility state after the introductory feature is dismissed.
     */
    fun resetIntroViews() {
        // Also hides the separate hint container and brings the navigation bar back, undoing what
        // showIntroFeature hid; safe to call when nothing is shown, which onPause relies on.
        binding.layoutIntroFeature.parentLayout.visibility = View.GONE
        binding.layoutIntroHint.hintContainer.visibility = View.GONE
        binding.bottomNavigation.visibility = View.VISIBLE
    }


    // Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both shared flags are cleared each time this fragment is created.
        isWallpaperSet = false
        enableSounds = false

        // Adjust padding for bottom navigation based on soft keys (navigation bar)
        val act = activity
        // Without soft navigation keys, the bottom bar's bottom margin is set to minus 40 dp; at a
        // density of 2.0 that gives (-40 × 2.0).toInt() = -80 pixels.
        if (act != null && hasSoftKeys(act)) {
            Log.d(logTag, "onViewCreated: has soft keys")
        } else {
            Log.d(logTag, "onViewCreated: no soft keys")
            view?.setPadding(0, 0, 0, 0)

            // Shift the bottom navigation down by 40dp
            val lp = binding.bottomNavigation.layoutParams as ConstraintLayout.LayoutParams
            val offset = (-40 * resources.displayMetrics.density).toInt()
            Log.d(logTag, "onCreate: $offset")
            lp.bottomMargin = offset
            binding.bottomNavigation.layoutParams = lp
        }

        // Handle arguments and initial events
        if (arguments != null) {
            // Any argument bundle at all marks onboarding as done in storage, written on an IO
            // coroutine.
            val ctx = requireContext()
            CoroutineScope(Dispatchers.IO).launch {
                PrefsHelper.putBoolean(ctx, "onboardingShown", true)
            }

            if (arguments?.getBoolean("fromSplashFrag") != null) {
                Log.d("argumentsHome", "onCreate: arguments 1")
            } else {
                Log.d("argumentsHome", "onCreate: arguments 2")
            }
        }

        logEvent("home_screen_on_create")
        logEvent("home_screen_created")

        // Runs only while attached to an activity, since every step below needs a context.
        activity?.let {
            setLightStatusBars(true)

            // Track visit count
            val visitCount = PrefsHelper.getInt(
                requireContext(),
                DEFAULT_INDEX,
                "home_visit_count"
            ) + 1
            // The incremented count is saved on a background coroutine, so the read just below may
            // still return the earlier stored value.
            val ctx = requireContext()
            CoroutineScope(Dispatchers.IO).launch {
                PrefsHelper.putInt(ctx, visitCount, "home_visit_count")
            }

            // Only the first three stored counts send a milestone event; later counts log nothing.
            when (PrefsHelper.getInt(requireContext(), 0, "home_visit_count")) {
                1 -> logEvent("home_screen_created_1st_time")
                2 -> logEvent("home_screen_created_2nd_time")
                3 -> logEvent("home_screen_created_3rd_time")
            }

            // Preload Native Ad
            PreLoadNativeAd()
        }
    }


    /**
     * Returns the cached root when one exists, so the layout and its binding survive view
     * recreation and isNewView reports which case happened.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuse rootLayout so the layout is only inflated once
        if (rootLayout == null) {
            binding = HomeFragmentBinding.inflate(layoutInflater)
            rootLayout = binding.root
            isNewView = true
        } else {
            isNewView = false
        }

        if (arguments != null) {
            // Taken afresh whenever arguments exist; onResume later clears the argument so a
            // returning view does not jump back to alarms.
            isFromAlarm = arguments?.getBoolean("isFromAlarm") ?: true
        }

        // Switching here, before onViewCreated has added the child fragments, works through
        // showFragment's own exception handling.
        if (isFromAlarm) {
            showFragment(alarmFragment)
        }

        return rootLayout as ViewGroup
    }


    override fun onResume() {
        super.onResume()
        // The top bar colour and isAutoStart are reset only while the intro overlay is hidden, so
        // a visible overlay keeps its tint across resume.
        if (binding.layoutIntroFeature.parentLayout.visibility != View.VISIBLE) {
            isAutoStart = false
            binding.topBar.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131100692))
        }

        // The back-press callback is added on every resume and delegates to HomeBackAdAction with
        // this fragment and 1.
        addBackPressCallback {
            HomeBackAdAction(this, 1).invoke()
        }

        // Check flags for automatic navigation
        if (arguments != null) {
            // Read on every resume while arguments exist; it is cleared after use just as the
            // alarm flag is.
            isFromApply = arguments?.getBoolean("isFromApply") ?: true
        }

        when {
            // The alarm flag is checked first, so when both flags are set the alarm tab wins and
            // the apply branch is skipped for this resume.
            isFromAlarm -> {
                showFragment(alarmFragment)
                binding.bottomNavigation.selectItem(bottomNavItems, 2)
                arguments?.putBoolean("isFromAlarm", false)
            }

            isFromApply -> {
                showFragment(homeMenuFragment)
                binding.bottomNavigation.selectItem(bottomNavItems, 0)
                arguments?.putBoolean("isFromApply", false)

                // Show the alarm feature introduction dialog if not used before
                activity?.let {
                    val sharedPref =
                        it.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
                    // The prompt appears whenever the "isAlarmFeatureUsed" preference is still
                    // false; nothing here sets it, so it can appear on each resume that arrives
                    // with the apply flag.
                    if (!sharedPref.getBoolean("isAlarmFeatureUsed", false)) {
                        val openAlarms = {
                            binding.bottomNavigation.selectItem(bottomNavItems, 2)
                            showFragment(alarmFragment)
                        }
                        val inflater = LayoutInflater.from(it)
                        val dialogBinding =
                            DialogUpdatePremiumLayoutBinding.inflate(inflater, null, false)
                        // Themed with a style resource; the dialog is made non-cancelable so only
                        // its two buttons can close it.
                        val dialog = ThemedDialog(it, 2132082997)
                        dialog.setContentView(dialogBinding.root)
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.window?.setDimAmount(0.5f)
                        dialog.fullCenterDialog()
                        dialog.show()

                        // Setup button actions
                        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
                        // "Try now" closes the dialog first, then switches the nav and the visible
                        // fragment to alarms.
                        dialogBinding.btnTryNow.setOnClickListener {
                            dialog.dismiss()
                            openAlarms()
                        }

                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(logTag, "onPause: called")
        // Clearing this flag lets the notification-permission check in onViewCreated run again the
        // next time a view is created.
        isRated = false

        // Hides any intro overlay so it never persists across a pause.
        resetIntroViews()
        activity?.let {
            val sharedPref = it.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
            // The old value is read before the flag is set to true below, so the reminder
            // notification fires only on the pause that finds it unset; later pauses see true and
            // skip it.
            val icClockClicked = sharedPref.getBoolean("icClockClicked", false)

            CoroutineScope(Dispatchers.IO).launch {
                PrefsHelper.putBoolean(it, "icClockClicked", true)
            }
            if (!icClockClicked) {
                showNotification(
                    it,
                    R.id.ic_clock,
                    "Don't Miss Out! ⏰",
                    "Your perfect clock face is waiting."
                )
            }

        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs on each view creation but rebuilds tabs only for a freshly inflated view;
     * argument-driven navigation, the permission check and ad loading run every time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("home_view_created")

        // Entering home cancels the onboarding notification, marks onboarding as shown and removes
        // another notification by its id.
        activity?.let {
            it.cancelOnboardingNotification()
            Log.d("NotificationUtils", "cancelOnboardingNotification: Canceled Onboarding Notification")

            CoroutineScope(Dispatchers.IO).launch {
                PrefsHelper.putBoolean(it, "isOnboardingShown", true)
            }
            removeNotification(2131363631, it)
        }

        if (isNewView) {
            val titles = arrayListOf(
                getString(R.string.home),
                getString(R.string.aod),
                getString(R.string.alarm),
                getString(R.string.widgets)
            )

            binding.bottomNavigation.selectItem(bottomNavItems, 0)

            // Set up bottom nav titles and clicks
            binding.bottomNavigation.setBottomNavTitles(titles)

            // Every tap goes through navigateToScreen, which keeps logging and the alarm intro
            // rule in one place.
            binding.bottomNavigation.setOnMenuItemClickListener { menuPosition ->
                navigateToScreen(menuPosition)
            }

            // Add fragments to the FrameLayout for tab switching
            val fragmentManager = childFragmentManager
            // Child fragments already in the manager are removed one by one, each committed and
            // executed at once, so the adds below never duplicate a tab; any failure is printed
            // and setup continues.
            try {
                binding.fragmentContainer.removeAllViews()
                fragmentManager.fragments.forEach { fragment ->
                    with(fragmentManager.beginTransaction()) {
                        remove(fragment)
                        commitAllowingStateLoss()
                        fragmentManager.executePendingTransactions()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Every tab is added up front, and all but the home menu are hidden, so later
            // switching only toggles visibility; the home menu is added last and left visible.
            fragmentManager.commit {
                add(binding.fragmentContainer.id, widgetsFragment, "4")
                hide(widgetsFragment)
                add(binding.fragmentContainer.id, aodFragment, "3")
                hide(aodFragment)
                add(binding.fragmentContainer.id, alarmFragment, "2")
                hide(alarmFragment)
                add(binding.fragmentContainer.id, homeMenuFragment, "1")
            }
            // Matches the visible fragment so the first showFragment call hides the right one.
            currentFragment = homeMenuFragment
            binding.bottomNavigation.selectItem(bottomNavItems, 0)

        }

        // Handle deep link or notification-based navigation
        arguments?.let {
            // Each notification flag is cleared after use so recreating the view does not repeat
            // the navigation.
            if (it.getBoolean("gotoAOD")) {
                binding.bottomNavigation.selectItem(bottomNavItems, 1)
                showFragment(aodFragment)
                it.putBoolean("gotoAOD", false)
                Log.d("NotificationAOD", "onViewCreated: in aod")
            }

            if (it.getBoolean("fromNotificationToAlarms")) {
                binding.bottomNavigation.selectItem(bottomNavItems, 2)
                it.putBoolean("fromNotificationToAlarms", false)
                showFragment(alarmFragment)
                Log.d("NotificationAOD", "onViewCreated: fromNotificationToAlarms")
            }
            // The counter path selects the alarm nav item but leaves the visible fragment
            // unchanged; opening the counter is left to the view model, called on an IO coroutine.
            if (it.getBoolean("fromNotificationToCounter")) {
                binding.bottomNavigation.selectItem(bottomNavItems, 2)
                it.putBoolean("fromNotificationToCounter", false)
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.openCounter()
                }
                Log.d("NotificationAOD", "onViewCreated: fromNotificationToCounter")
                isDownloading = true
            }
        }

        // Check notification permission before showing the alarm intro
        if (showWeather && !isRated) {
            isRated = true
            activity?.let { context ->
                val shouldShowStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else {
                    true // No permission needed below API 33
                }
                val TAG = logTag

                if (shouldShowStatus) {
                    isRated = true
                    checkAlarmAnimation()
                    Log.d(TAG, "hasNotificationPermission")
                } else {
                    Log.d(TAG, "don't have NotificationPermission")
                    // The launcher's callback continues the flow only when the user grants the
                    // permission.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        // Ad handling
        if (isLoading) {
            binding.backgroundCard.card.visibility = View.GONE
            binding.bannerBackgroundCard.bannerCard.visibility = View.VISIBLE
            loadBannerAd(
                binding.bannerBackgroundCard.llBottom,
                binding.bannerBackgroundCard.bannerContainer,
                binding.bannerBackgroundCard.bannerCard,
                "home_fragment",
                ViewFinder.homeBannerAdId
            )
        } else {
            binding.backgroundCard.card.visibility = View.VISIBLE
            binding.bannerBackgroundCard.bannerCard.visibility = View.GONE
            activity?.let {
                NativeAdHelper(it).loadNativeWhenOnline(
                    binding.backgroundCard.root,
                    binding.backgroundCard.frame,
                    4, getString(R.string.home_lang_native),
                    "home_fragment",
                    false,
                    binding.backgroundCard.shimmer,
                    NativeAdNoOp.INSTANCE
                )
            }
        }
    }

    /**
     * Only logs the loaded ad; nothing here stores or displays it.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        Log.i("TAG", "onAdLoaded: Native Ad Loaded")
    }

    override fun onNativeAdFailed(error: String?) {
        Log.i("TAG", "onAdFailed: $error")
    }


    /**
     * Shows the specified fragment, hiding the current one.
     */
    fun showFragment(fragment: BaseFragment) {
        // Commits with state loss allowed, so a switch made after state is saved still goes
        // through; the exception is swallowed, and currentFragment is updated only when the commit
        // call returns normally.
        try {
            childFragmentManager.commit(allowStateLoss = true) {
                // The same fade pair serves both forward and pop transitions.
                setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit, R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
                hide(currentFragment)
                show(fragment)
            }
            currentFragment = fragment
        } catch (e: Exception) {
        }
    }


    /**
     * Preloads a native ad into the shared NativeAdTracker for the "exit_sheet" screen, but only
     * when autoRefresh is off and no ad is stored or marked ready.
     */
    private fun PreLoadNativeAd() {
        val context = requireContext()
        if (!autoRefresh) {
            if (NativeAdTracker.nativeAd == null && !NativeAdTracker.isReady) {
                Log.i(
                    "native_ad_log",
                    "PreLoadNative: Exit Native Ad with ID: ${getString(R.string.exit_native)}, screenName exit_sheet"
                )
                // The ready flag is set before the request starts, so another call made while this
                // one is in flight takes the else branch and does not load twice.
                NativeAdTracker.isReady = true

                // A loaded ad is stored in the tracker; load events go to AdEventListener with the
                // context, 2 and "exit_sheet".
                val adLoader: AdLoader = AdLoader.Builder(context, getString(R.string.exit_native))
                    .forNativeAd { ad -> NativeAdTracker.nativeAd = ad }
                    .withAdListener(AdEventListener(context, 2, "exit_sheet"))
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                Log.i("native_ad_log", "PreLoadNative: Exit ad is already loaded or loading")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling a null job is skipped by the safe call.
        backgroundJob?.cancel()
    }
}
