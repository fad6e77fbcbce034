/*
 * Counts phone shakes from the accelerometer and opens the alarm ring screen once the required
 * number is reached. onViewCreated reads the alarm config from the arguments, sets and shows the
 * remaining count (missionCounter, or 10 without a config), and starts a coroutine in
 * lifecycleScope. onResume registers the fragment as accelerometer listener and onPause
 * unregisters it. Each counted reading in onSensorChanged lowers stepsRemaining and updates
 * counterText, and at zero the listener is removed before navigating. AppOpenManager.dontShowAd is
 * true while the view exists and reset to false when the view or fragment is destroyed.
 */
package com.talnoren.customizableclocks.alarms.ui.missions

import app.ads.AppOpenManager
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
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.tasks.BaseFragment
import bindings.BackgroundPickerBinding
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.missions.ShakeMissionProgressCoroutine
import kotlin.math.sqrt

class MissionShakeCounterFragment : BaseFragment(), SensorEventListener {
    private val TAG = "MissionShakeCounterFragment"
    /**
     * Set in onCreate; onPause still checks isInitialized before using it.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Wall-clock time in ms of the last counted shake, 0 at start, so the first strong reading
     * always passes the 500 ms gap.
     */
    private var lastShakeTime: Long = 0
    private var collectJob: Job? = null
    var binding: BackgroundPickerBinding? = null
    private var alarmState: AlarmState? = null
    /**
     * Shakes still needed; replaced in onViewCreated and counted down to 0, never below.
     */
    private var stepsRemaining = 10
    /**
     * Passed on as "on_back" to the ring screen when the mission completes.
     */
    private var onBackTarget = ""

    /**
     * Enabled from creation and registered against the view lifecycle, so system back presses
     * reach this handler, whose body is empty, while the view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    companion object {
        private const val DEFAULT_FLAG2 = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate so it is ready before the first onResume registers the listener.
        val manager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BackgroundPickerBinding.inflate(layoutInflater, container, false)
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
        // Cancelled here rather than in onDestroyView because lifecycleScope follows the fragment,
        // not its view.
        collectJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppOpenManager.dontShowAd = false
    }

    override fun onPause() {
        super.onPause()
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns null on a device with no accelerometer; then nothing is registered and the count
        // never changes.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            // Net acceleration with gravity removed
            val acceleration = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH

            // Threshold in m/s² above gravity; example: a reading of (0, 0, 13) gives about 3.19
            // and is ignored, while (0, 0, 14) gives about 4.19 and counts.
            if (acceleration > 3.2) {
                Log.d(TAG, "onSensorChanged: $acceleration")
                val currentTime = System.currentTimeMillis()
                // One shake yields many samples, so readings within 500 ms of the last counted one
                // are dropped; example: counted at t=1000, a strong reading at 1400 is ignored and
                // one at 1501 counts.
                if (currentTime - lastShakeTime > 500) {
                    lastShakeTime = currentTime

                    Log.d(TAG, "before decreaseStepCount: $stepsRemaining")
                    // Keeps the count from going negative when it is already 0.
                    if (stepsRemaining > 0) {
                        val i = stepsRemaining - 1
                        stepsRemaining = i
                        Log.d(TAG, "decreaseStepCount: $i")
                        if (isAdded) {
                            binding!!.counterText.text = stepsRemaining.toString()
                        }
                    }
                    // Checked after the decrement so the shake that reaches 0 completes at once; a
                    // count that starts at 0 completes on the first counted shake.
                    if (stepsRemaining == 0) {
                        // Removing the listener stops later readings from navigating a second
                        // time.
                        sensorManager.unregisterListener(this)
                        if (isAdded) {
                            Log.d(TAG, "Mission Completed")
                            val navController = findNavController()
                            val args = Bundle().apply { putString("on_back", onBackTarget) }
                            // Pops the back stack up to and including a fixed destination id.
                            navController.navigate(
                                R.id.action_goto_alarms_ring,
                                args,
                                NavOptions.Builder().setPopUpTo(2131363488, true).build()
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
        AppOpenManager.dontShowAd = true
        logEvent("mission_memory_screen_on_create")
        alarmState = arguments?.getParcelable("alarm_config")
        onBackTarget = arguments?.getString("on_back").toString()

        Log.d(TAG, "onViewCreated: alarmState $alarmState")
        // A missing config falls back to 10 shakes.
        stepsRemaining = alarmState?.missionCounter ?: 10
        binding!!.counterText.text = stepsRemaining.toString()
        // Cancelling first keeps a re-created view from leaving an earlier job running alongside
        // the new one.
        collectJob?.cancel()
        collectJob = lifecycleScope
            .launch(block = ShakeMissionProgressCoroutine(this))

        binding!!.closeButton.setOnClickListener { backPressedCallback.handleOnBackPressed() }
    }

}
