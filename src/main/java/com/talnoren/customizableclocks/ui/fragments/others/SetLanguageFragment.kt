/*
 * Shows the language list, saves the chosen language and restarts MainActivity, with an ad slot
 * below the list. onCreateView picks the ad path (banner when isPremium, native otherwise, none
 * when autoRefresh), reads the stored languageIndex into both selectedIndex and pendingIndex,
 * fills languageNames and languageCodes from two parallel string arrays, and wires the listeners.
 * isWallpaperSet chooses between an onboarding variant without a back button and a settings
 * variant, which differ in the events they log. applyLanguageChange writes its settings on the IO
 * dispatcher and starts MainActivity without waiting for those writes to finish.
 */
package com.talnoren.customizableclocks.ui.fragments.others

import app.ui.binding.SetLanguageBinding


import shared.ViewFinder

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

import app.ui.callbacks.ForwardingCallback
import app.ui.callbacks.SwitchLambda

import app.ads.NativeAdHelper
import app.ads.NativeAdLoadListener
import app.ads.InterstitialAdManager

import app.util2.isScreenSizeChanged
import com.google.android.gms.ads.nativead.NativeAd
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.activities.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.writers.IntSettingWriter
import settings.BooleanSettingWriter
import app.writers.PreferenceWriterWithValue


import app.ui.tasks.SetLanguageFragmentBase
import app.ui.tasks.SetLanguageClickListener
import app.ui.tasks.SetLanguageItemClickListener
import app.ui.tasks.NativeAdNoOp

import app.util2.isPremium
import app.util2.isWallpaperSet
import app.util2.autoRefresh
import app.util2.vibrateOnTap
import app.util2.enableSounds
import util.adLoadCallback
import app.util2.addBackPressCallback
import app.util2.AppUtils

class SetLanguageFragment : SetLanguageFragmentBase(), NativeAdLoadListener {
    val tag19 = "SetLanguageFragment"
    /** The same tag under the name the ad callback logs with (ForwardingCallback kind 18). */
    @JvmField val logTag = tag19
    /**
     * Parallel to languageCodes: index i here is the display name for the code at index i there,
     * and both lists are refilled in onCreateView.
     */
    val languageNames = mutableListOf<String>()
    val languageCodes = mutableListOf<String>()
    /**
     * -1 means no selection; onCreateView sets it from the stored languageIndex, which defaults to
     * 0.
     */
    var selectedIndex: Int = -1
    lateinit var dataAdapter: ArrayAdapter<String>
    lateinit var binding: SetLanguageBinding
    /**
     * The index applyLanguageChange saves; it starts at the stored index, and any value outside
     * languageCodes shows the warning instead.
     */
    var pendingIndex = -1


    /**
     * The range check skips highlighting for -1 or for an index past the names, for example 5 with
     * three names.
     */
    fun setupLanguageList(selectedIdx: Int) {
        // Highlight selected language
        if (selectedIdx in languageNames.indices) {
            binding.selectLanguageRv.setItemChecked(selectedIdx, true)
        }
        // A new adapter is built on every call, so the call from applyLanguageChange rebuilds the
        // list from languageNames.
        dataAdapter = ArrayAdapter(requireContext(), R.layout.item_language, languageNames)
        val listView = binding.selectLanguageRv
        listView.adapter = dataAdapter
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
    }

    fun setupAds() {
        // Premium users get the banner card, with SwitchLambda kind 18 installed as
        // adLoadCallback; all other users get the native card.
        if (isPremium) {
            adLoadCallback = SwitchLambda(this, 18)
            binding.nativeBackgroundCard.card.visibility = View.GONE
            binding.bannerBackgroundCard.bannerCard.visibility = View.VISIBLE
            loadBannerAd(
                binding.bannerBackgroundCard.llBottom,
                binding.bannerBackgroundCard.bannerContainer,
                binding.bannerBackgroundCard.bannerCard,
                "language_screen",
                ViewFinder.langBannerAdId
            )
        } else {
            binding.nativeBackgroundCard.card.visibility = View.VISIBLE
            binding.bannerBackgroundCard.bannerCard.visibility = View.GONE
            loadNativeAd()
        }
    }


    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Log.i("TAG", "onAdLoaded: Native Ad Loaded")
    }


    /**
     * On failure the message is only printed; the card's visibility stays as it was set.
     */
    override fun onNativeAdFailed(message: String?) {
        println(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableSounds is switched off every time this screen is created.
        enableSounds = false

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // The onboarding variant logs extra events, hides the back button and gives the list a
        // start margin.
        if (isWallpaperSet) {
            logScreenView("language_screen")
            logEvent("language_screen_on_create")
            logEvent("onboarding_language_screen_displayed")
            binding.backButton.visibility = View.GONE
            // Assigning layoutParams again after the margin change makes the list request a new
            // layout.
            binding.selectLanguageRv.layoutParams = (binding.selectLanguageRv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.dimen1)
            }
            if (!autoRefresh) {
                setupAds()
            } else {
                binding.nativeBackgroundCard.rootView.visibility = View.GONE
                binding.bannerBackgroundCard.root.visibility = View.GONE
            }
        } else {
            logScreenView("language_screen")
            logEvent("settings_languages_on_create")
            if (!autoRefresh) {
                setupAds()
            } else {
                binding.nativeBackgroundCard.rootView.visibility = View.GONE
                binding.bannerBackgroundCard.root.visibility = View.GONE
            }
        }

        val langPrefs =
            requireContext().getSharedPreferences("TalnoRenPref", 0)
        // Both indexes start from the same stored languageIndex, which falls back to 0 (the first
        // entry) when nothing has been stored.
        pendingIndex = langPrefs.getInt("languageIndex", 0)
        langPrefs.getString("language", "")
        selectedIndex =
            requireContext().getSharedPreferences("TalnoRenPref", 0)
                .getInt("languageIndex", 0)
        // Back presses are routed to SwitchLambda kind 27.
        addBackPressCallback { SwitchLambda(this, 27).invoke() }


        // Clearing first keeps entries from being duplicated when onCreateView runs again on the
        // same fragment instance.
        languageNames.clear()
        resources.getStringArray(R.array.languages).forEach { languageNames.add(it) }
        languageCodes.clear()
        resources.getStringArray(R.array.language_code).forEach { languageCodes.add(it) }

        setupLanguageList(selectedIndex)


        binding.applyButton.setOnClickListener(SetLanguageClickListener(this, 0))

        binding.selectLanguageRv.onItemClickListener = SetLanguageItemClickListener(this)
        binding.backButton.setOnClickListener(SetLanguageClickListener(this, 1))
        // Checks the saved row again once the adapter is in place, this time bounded by
        // languageCodes.
        if (selectedIndex != -1 && selectedIndex in languageCodes.indices && selectedIndex != -1) {
            binding.selectLanguageRv.setItemChecked(selectedIndex, true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            isScreenSizeChanged(it)
        }
    }


    /**
     * Saves the code at pendingIndex when it is in range, for example 2 with five codes; -1 or 5
     * only shows selectLanguageWarning and writes nothing.
     */
    fun applyLanguageChange() {
        if (pendingIndex >= 0 && pendingIndex < languageCodes.size) {
            val code = languageCodes[pendingIndex]
            // The onboarding variant stores language_restart as true and drops the cached
            // interstitial and splash ads; the settings variant stores it as false.
            if (isWallpaperSet) {
                Log.d("firstTimeSetLanguages", "showRestartDialog: in first")
                CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(requireContext(), "language_restart", true, null))
                InterstitialAdManager.interstitialAd = null
                InterstitialAdManager.splashAd = null
            } else {
                Log.d("firstTimeSetLanguages", "showRestartDialog: out first")
                CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(requireContext(), "language_restart", false, null))
            }
            val context = requireContext()
            CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(context, "isPremiumFirstTime", false, null))

            val context1 = requireContext()
            CoroutineScope(Dispatchers.IO).launch(block = PreferenceWriterWithValue(context1, "language", code, null) as suspend CoroutineScope.() -> Unit)
            // Reload app (restart)
            startActivity(
                Intent(requireContext(), MainActivity::class.java).apply {
                    // CLEAR_TOP together with NEW_TASK brings MainActivity forward and clears the
                    // activities above it; the writes launched above are not awaited, so they can
                    // finish after this start.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
            // Rebuilds the list with the applied index highlighted.
            setupLanguageList(pendingIndex)
            val context2 = requireContext()
            // languageIndex is written last, so the next onCreateView starts from the index just
            // applied.
            CoroutineScope(Dispatchers.IO).launch(block = IntSettingWriter(context2, "languageIndex", pendingIndex, null) as suspend CoroutineScope.() -> Unit)

        } else {
            binding.selectLanguageWarning.visibility = View.VISIBLE
        }
    }

    /**
     * Without a network both ad cards are hidden and no request is made.
     */
    fun loadNativeAd() {
        Log.d(tag19, "nativeSetLang: ")
        if (!AppUtils.isNetworkConnected(requireContext())) {
            binding.nativeBackgroundCard.root.visibility = View.GONE
            binding.bannerBackgroundCard.bannerCard.visibility = View.GONE
            return
        }
        // The native ad loads only when vibrateOnTap is true; otherwise the native card and its
        // shimmer are hidden.
        if (vibrateOnTap) {
            // Loading needs a host activity; when the fragment is detached, no request is made and
            // the shimmer is left as it is.
            activity?.let { activity ->
                NativeAdHelper(activity).loadNativeWhenOnline(
                    binding.nativeBackgroundCard.root,
                    binding.nativeBackgroundCard.frame,
                    4,
                    getString(R.string.home_lang_native),
                    "language_screen",
                    true,
                    binding.nativeBackgroundCard.shimmer,
                    NativeAdNoOp.INSTANCE
                )
            }
        } else {
            binding.nativeBackgroundCard.root.visibility = View.GONE
            binding.nativeBackgroundCard.shimmer.visibility = View.GONE

        }
    }
}
