/*
 * Runs a typing alarm mission. It shows a random phrase from PhraseSource next to a current/total
 * counter taken from the alarm's mission counter, and attaches a PhraseTextWatcher that is handed
 * this fragment. refreshUi, hideKeyboard, completeMission and restartJob are public, and
 * completeMission navigates to the dismiss screen with on_back forwarded. As in the shake mission,
 * onViewCreated raises the shared MissionScreenState.isActive flag and view or fragment
 * destruction lowers it. One lifecycleScope job is kept at a time, and an empty back callback
 * swallows system back presses.
 */
package com.talnoren.customizableclocks.alarms.missions.presentation

import util.ViewLookup

import base.BaseFragment

import state.MissionScreenState

import android.content.Context
import android.os.Bundle
import android.support.v4.media.b_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.c_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.commons.domain.AlarmState

import watcher.PhraseTextWatcher

import phrases.PhraseSource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import navigation.NavigationOptions

class MissionTypingFragment : BaseFragment() {
    private val tag = "MissionTypingFragment"

    private var binding: b_2? = null
    private var alarmState: AlarmState? = null
    /**
     * Both counts are set from the alarm's mission counter in onViewCreated, defaulting to 3, and
     * refreshUi shows them as current/total, for example 3/3.
     */
    private var currentCount = 3
    private var totalCount = 3

    private val phraseSource = PhraseSource(2)
    /**
     * Chosen at construction, then replaced by refreshUi before the view is first filled in.
     */
    private var currentPhrase = phraseSource.phrases.random()
    private var collectJob: Job? = null
    private var onBackTarget: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(2131558647, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = 2131362127
        // Same chain as the shake screen: missingId always holds the id being checked, so the
        // exception names the first missing view.
        val refreshText = ViewLookup.findChildViewById(2131362127, view) as TextView?
        if (refreshText != null) {
            missingId = 2131362574
            val answerInput = ViewLookup.findChildViewById(2131362574, view) as EditText?
            if (answerInput != null) {
                missingId = 2131362976
                val closeButton = ViewLookup.findChildViewById(2131362976, view) as ImageView?
                if (closeButton != null) {
                    missingId = 2131363547
                    val progressIndicator =
                        ViewLookup.findChildViewById(2131363547, view) as LinearProgressIndicator?
                    if (progressIndicator != null) {
                        missingId = 2131364238
                        val counterText = ViewLookup.findChildViewById(2131364238, view) as TextView?
                        if (counterText != null) {
                            missingId = 2131364276
                            val phraseText = ViewLookup.findChildViewById(2131364276, view) as TextView?
                            if (phraseText != null) {
                                missingId = 2131364283
                                val hintText = ViewLookup.findChildViewById(2131364283, view) as TextView?
                                if (hintText != null) {
                                    binding = b_2(
                                        view as ConstraintLayout, refreshText, answerInput, closeButton,
                                        progressIndicator, counterText, phraseText, hintText, 11
                                    )
                                    // Tied to viewLifecycleOwner, so the callback is removed
                                    // together with the view.
                                    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
                                    return binding!!.e()
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Enabled with an empty handler, so it absorbs every system back press while registered.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared here and again on view destruction; the collector is cancelled only
        // when the fragment itself is destroyed.
        MissionScreenState.isActive = false
        collectJob?.cancel(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MissionScreenState.isActive = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MissionScreenState.isActive = true
        logEvent("mission_typing_screen_on_create")

        alarmState = arguments?.getParcelable("alarm_config")
        // A missing on_back argument becomes the text "null" through toString and is forwarded as
        // is.
        onBackTarget = arguments?.getString("on_back").toString()


        currentCount = alarmState?.missionCounter ?: 3
        totalCount = alarmState?.missionCounter ?: 3

        // Runs before the watcher is attached, so clearing the EditText here produces no watcher
        // callbacks. Later refreshUi calls do reach it.
        refreshUi()

        (binding!!.d as EditText).addTextChangedListener(PhraseTextWatcher(this, 1))

        restartJob()

        (binding!!.e as ImageView).setOnClickListener {
            // This click only hides the keyboard; it neither leaves the screen nor completes the
            // mission.
            hideKeyboard()
        }

        (binding!!.c as TextView).setOnClickListener {
            // Draws a new phrase and clears the EditText while leaving both counts unchanged.
            refreshUi()
        }
    }

    fun refreshUi() {
        // Each call draws independently, so the same phrase can appear twice in a row.
        currentPhrase = phraseSource.phrases.random()
        (binding!!.g as TextView).text = "$currentCount/$totalCount"
        (binding!!.h as TextView).text = currentPhrase
        (binding!!.d as EditText).setText("")
    }

    fun hideKeyboard() {
        val imm = (binding!!.d as EditText).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the EditText's window token. Flag 0 hides the keyboard even if it was shown
        // explicitly.
        imm.hideSoftInputFromWindow((binding!!.d as EditText).windowToken, 0)
    }

    fun completeMission() {
        Log.d(tag, "Mission Completed")
        val navController = c_2.v(this)
        val dismissBundle = Bundle().apply {
            putString("on_back", onBackTarget)
        }
        // Unlike the shake mission, the options here pass startupFragment's id rather than this
        // fragment's own destination id.
        navController.navigate(
            R.id.dismissFragment, dismissBundle,
            NavigationOptions(false, false, R.id.startupFragment, true, false, -1, -1, -1, -1)
        )
    }

    fun restartJob() {
        // Cancelling first keeps at most one collector running, even when restartJob is called
        // again from outside the class.
        collectJob?.cancel(null)
        collectJob = lifecycleScope.launch {
            collectPhrases(this@MissionTypingFragment)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
