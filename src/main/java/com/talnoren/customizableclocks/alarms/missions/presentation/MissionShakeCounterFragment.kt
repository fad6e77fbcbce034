/*
 * Runs a shake-to-dismiss alarm mission. Accelerometer readings reach onSensorChanged, which
 * counts strong, well-spaced movements down from the alarm's mission counter. When the count
 * reaches zero it stops listening and navigates to the dismiss screen, carrying the on_back value.
 * The sensor listener exists only between onResume and onPause, while the binding, the shared
 * MissionScreenState.isActive flag and a lifecycleScope job are set up in onCreateView and
 * onViewCreated. An enabled, empty back callback swallows system back presses while the view
 * exists.
 */
package com.talnoren.customizableclocks.alarms.missions.presentation

import util.ViewLookup

import base.BaseFragment

import state.MissionScreenState

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.c_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.commons.domain.AlarmState

import databinding.LayoutBinding

import kotlin.math.sqrt

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import navigation.NavigationOptions

class MissionShakeCounterFragment : BaseFragment(), SensorEventListener {
    private val tag = "MissionShakeCounterFragment"

    /**
     * Assigned only when every required child view is found; later code dereferences it with !!,
     * so it must not be used before onCreateView succeeds.
     */
    private var binding: LayoutBinding? = null
    private lateinit var sensorManager: SensorManager
    /**
     * Overwritten in onViewCreated from the alarm's mission counter, falling back to 10 when no
     * alarm_config is passed.
     */
    private var remainingShakes = 10
    /**
     * Starting at 0 means the first shake over the threshold always passes the 500 ms debounce.
     */
    private var lastShakeTime: Long = 0L
    private var alarmState: AlarmState? = null
    private var onBackTarget: String = ""
    private var collectJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(2131558644, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = 2131362816
        // Each step records its id in missingId before the lookup, so a null result leaves
        // missingId naming exactly the view that is missing. The chain stops at the first missing
        // view.
        val iconImage = ViewLookup.findChildViewById(2131362816, view) as ImageView?
        if (iconImage != null) {
            missingId = 2131362976
            val closeButton = ViewLookup.findChildViewById(2131362976, view) as ImageView?
            if (closeButton != null) {
                missingId = 2131363070
                val contentLayout = ViewLookup.findChildViewById(2131363070, view) as ConstraintLayout?
                if (contentLayout != null) {
                    missingId = 2131363547
                    val progressIndicator =
                        ViewLookup.findChildViewById(2131363547, view) as LinearProgressIndicator?
                    if (progressIndicator != null) {
                        missingId = 2131363980
                        val titleText = ViewLookup.findChildViewById(2131363980, view) as TextView?
                        if (titleText != null) {
                            missingId = 2131364253
                            val counterText = ViewLookup.findChildViewById(2131364253, view) as TextView?
                            if (counterText != null) {
                                binding = LayoutBinding(
                                    view as ConstraintLayout, iconImage, closeButton, contentLayout,
                                    progressIndicator, titleText, counterText, 19
                                )
                                // Registered with viewLifecycleOwner, so the callback is removed
                                // when this view is destroyed and added again with the next view.
                                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Enabled from construction with an empty handler, so while it is registered every system back
     * press is consumed and does nothing.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is also cleared in onDestroyView, so it drops as soon as the view goes, even if
        // the fragment instance lives on.
        MissionScreenState.isActive = false
        collectJob?.cancel(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MissionScreenState.isActive = false
    }

    override fun onPause() {
        super.onPause()
        // Reading an unassigned lateinit property throws, so the check keeps unregistration from
        // failing if the manager was never set.
        if (this::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns null on devices without an accelerometer. In that case no listener is registered
        // and the counter never moves.
        val accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        accelSensor?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            // calculate the acceleration and subtract the gravity force
            val acceleration = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH

            // threshold for shake detection
            if (acceleration > 3.2) {
                // Example: at rest a reading of about (0, 0, 9.81) gives roughly 0. A reading of
                // (8, 6, 9) gives sqrt(181) ≈ 13.45, minus 9.81 ≈ 3.65, which is above 3.2 and
                // counts.
                Log.d(tag, "onSensorChanged: $acceleration")
                val currentTime = System.currentTimeMillis()
                // Readings within 500 ms of the last counted shake are dropped, so one physical
                // shake spread over several events counts once. lastShakeTime moves only when a
                // shake counts.
                if (currentTime - lastShakeTime > 500) { // debounce time (500ms)
                    lastShakeTime = currentTime
                    Log.d(tag, "before decreaseStepCount: $remainingShakes")
                    // The guard keeps the counter from going negative. With a mission counter of
                    // 0, the first shake skips the decrement and goes straight to completion
                    // below.
                    if (remainingShakes > 0) {
                        remainingShakes--
                        Log.d(tag, "decreaseStepCount: $remainingShakes")
                        if (isAdded) (binding!!.counterText as TextView).text = remainingShakes.toString()
                    }
                    // Checked after the decrement, so the shake that takes the count from 1 to 0
                    // completes the mission in the same event.
                    if (remainingShakes == 0) {
                        // Unregister listener, navigate, or complete mission
                        sensorManager.unregisterListener(this)
                        // Skips the log and navigation when the fragment is not attached to an
                        // activity. The listener is already unregistered either way, so later
                        // shakes are not counted.
                        if (isAdded) {
                            Log.d(tag, "Mission Completed")
                            val navController = c_2.v(this)
                            val dismissBundle = Bundle().apply {
                                putString("on_back", onBackTarget)
                            }
                            navController.navigate(
                                R.id.dismissFragment, dismissBundle,
                                NavigationOptions(
                                    false,
                                    false,
                                    R.id.missionShakeCounterFragment,
                                    true,
                                    false,
                                    -1,
                                    -1,
                                    -1,
                                    -1
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Raised here and lowered in onDestroyView and onDestroy, so it tracks whether this
        // mission view currently exists.
        MissionScreenState.isActive = true
        logEvent("mission_memory_screen_on_create")

        alarmState = arguments?.getParcelable("alarm_config")

        // A missing on_back argument becomes the text "null" through toString, and that text is
        // forwarded to the dismiss screen.
        onBackTarget = arguments?.getString("on_back").toString()
        Log.d(tag, "onViewCreated: alarmState $alarmState")
        remainingShakes = alarmState?.missionCounter ?: 10
        (binding!!.counterText as TextView).text = remainingShakes.toString()

        // Cancels any earlier collector before launching, so at most one runs. The job lives in
        // the fragment's lifecycleScope and is also cancelled in onDestroy.
        collectJob?.cancel(null)

        collectJob = lifecycleScope.launch {
            collectShakes(this@MissionShakeCounterFragment)
        }
        (binding!!.closeButton as ImageView).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
