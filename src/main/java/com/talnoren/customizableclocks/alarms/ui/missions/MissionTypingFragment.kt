/*
 * Shows random words that the user must type, with progress displayed as "current/target", and
 * navigates to the alarm ring screen when done. onViewCreated reads the alarm config, sets both
 * currentProgress and targetCount from missionCounter (3 by default), shows a first word, attaches
 * a MissionTextWatcher to the input field and TypingClickListener instances to the close and
 * action buttons, then starts typingProgressCoroutine. Those objects receive the fragment itself,
 * and the fields and methods they can reach are public. The ad flag on AppOpenManager is set while
 * the view exists and cleared on view or fragment destruction.
 */
package com.talnoren.customizableclocks.alarms.ui.missions

import app.ads.AppOpenManager
import android.content.Context
import android.os.Bundle
import app.ui.binding.MissionTypingBinding
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.tasks.BaseFragment
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.missions.MissionTextWatcher
import app.missions.TypingClickListener
import app.missions.typingProgressCoroutine
import settings.ClockSettings

class MissionTypingFragment : BaseFragment() {
    @JvmField
    val TAG = "MissionTypingFragment"
    @JvmField
    var binding: MissionTypingBinding? = null
    private var collectJob: Job? = null

    /**
     * Starts equal to targetCount, so by default the text reads "3/3".
     */
    @JvmField
    var currentProgress = 3
    private var targetCount = 3
    private val wordSource = ClockSettings(1)
    @JvmField
    var currentWord = wordSource.words.random()
    private var alarmState: AlarmState? = null
    private var onBackTarget = ""

    /**
     * Registered against the view lifecycle in onCreateView; its handler body is empty, so back
     * presses do nothing here.
     */
    @JvmField
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MissionTypingBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.dontShowAd = false
        collectJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppOpenManager.dontShowAd = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppOpenManager.dontShowAd = true
        logEvent("mission_typing_screen_on_create")
        alarmState = arguments?.getParcelable("alarm_config")
        onBackTarget = arguments?.getString("on_back").toString()

        // Both values come from the same missionCounter, so the progress text starts as "n/n".
        currentProgress = alarmState?.missionCounter ?: 3
        targetCount = alarmState?.missionCounter ?: 3
        // Called before the text watcher is attached, so clearing the input here does not reach
        // the watcher.
        updateWordDisplay()

        binding!!.inputField.addTextChangedListener(MissionTextWatcher(this, DEFAULT_FLAG3))
        startCollecting()

        binding!!.closeButton.setOnClickListener(TypingClickListener(this, DEFAULT_FLAG3))
        // Same listener class as the close button, told apart by the second argument: 0 for close,
        // 1 for the action button.
        binding!!.actionButton.setOnClickListener(TypingClickListener(this, 1))
    }

    fun hideKeyboard() {
        // Uses the input field's window token, so it only works while that view is attached.
        val imm = binding!!.inputField.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding!!.inputField.windowToken, DEFAULT_FLAG3)
    }

    fun completeMission() {
        Log.d(TAG, "Mission Completed")
        // findNavController needs the fragment to be attached to a navigation host when this runs.
        val navController = findNavController()
        val args = Bundle().apply { putString("on_back", onBackTarget) }
        navController.navigate(
            R.id.action_goto_alarms_ring,
            args,
            NavOptions.Builder().setPopUpTo(2131363494, true).build()
        )
    }

    fun startCollecting() {
        // Cancelling before launching keeps at most one job started by this method running.
        collectJob?.cancel()
        collectJob = lifecycleScope
            .launch { typingProgressCoroutine(this@MissionTypingFragment) }
    }

    fun updateWordDisplay() {
        // Each call draws independently, so the same word can come up twice in a row.
        currentWord = wordSource.words.random()
        binding!!.progressText.text = "$currentProgress/$targetCount"
        binding!!.wordText.text = currentWord
        // Clearing the input also fires the text watcher attached in onViewCreated on every later
        // call.
        binding!!.inputField.setText("")
    }
}
