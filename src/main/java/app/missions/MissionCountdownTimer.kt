/*
 * Runs a three-second countdown before a squat or step mission starts counting, driving the host
 * fragment's views from the CountDownTimer callbacks once start() is called. The mode value
 * decides which fragment type the host is cast to in both callbacks: SQUAT_MODE for the squat
 * screen, any other value for the step screen. Each tick fills the circular indicator and shows
 * the seconds left while hiding the other layouts. onFinish swaps the countdown layout for the
 * counter layout, then begins counting: squat monitoring after a one-second delay, or a
 * step-counter sensor listener at once.
 */
package app.missions

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.tasks.BaseFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.talnoren.customizableclocks.alarms.ui.missions.MissionSquatCounterFragment
import com.talnoren.customizableclocks.alarms.ui.missions.MissionStepCounterFragment

/**
 * Total time is fixed at 3000 ms with a tick every 1000 ms; host must be of the type that mode
 * selects, or the casts in both callbacks throw ClassCastException.
 */
class MissionCountdownTimer(val host: BaseFragment, val mode: Int) : CountDownTimer(3000L, 1000L) {
    /**
     * The only named mode; every other value falls through to the step-counter branches.
     */
    companion object { const val SQUAT_MODE = 0 }

    /**
     * Progress is the share of the 3000 ms still left, e.g. 2000 ms remaining gives (100 *
     * 0.666…).toInt() = 66.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Smooth progress percentage
        val progress = (100 * (millisUntilFinished / 3000f)).toInt()
        
        when (mode) {
            SQUAT_MODE -> {
                // Inside with, binding and the fragment's other members resolve against the cast
                // host.
                with(host as MissionSquatCounterFragment) {
                    (binding!!.progressBar as CircularProgressIndicator).progress = progress
                    // Integer division truncates, so the +1 rounds up to whole seconds left, e.g.
                    // 2999 ms shows 3 and 1500 ms shows 2.
                    val seconds = (millisUntilFinished / 1000).toInt() + 1
                    
                    // Show the countdown, hide the rest
                    binding!!.countdownLayout.visibility = View.VISIBLE
                    // The start button is hidden so it can't be pressed again while the countdown
                    // is showing.
                    binding!!.startButton.visibility = View.GONE
                    (binding!!.contentLayout as ConstraintLayout).visibility = View.GONE
                    binding!!.secondClockView.text = seconds.toString()
                }
            }
            else -> {
                with(host as MissionStepCounterFragment) {
                    (binding!!.progressBar as CircularProgressIndicator).progress = progress
                    val seconds = (millisUntilFinished / 1000).toInt() + 1
                    
                    // Show the countdown, hide the counter
                    (binding!!.countdownLayout as ConstraintLayout).visibility = View.VISIBLE
                    (binding!!.counterLayout as ConstraintLayout).visibility = View.GONE
                    (binding!!.secondClockView as TextView).text = seconds.toString()
                }
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            SQUAT_MODE -> {
                with(host as MissionSquatCounterFragment) {
                    (binding!!.progressBar as CircularProgressIndicator).progress = 0
                    binding!!.countdownLayout.visibility = View.GONE
                    binding!!.counterLayout.visibility = View.VISIBLE
                    
                    // Continue after a one-second delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        startSquatMonitoring()
                    }, 1000)
                }
            }
            else -> {
                with(host as MissionStepCounterFragment) {
                    (binding!!.progressBar as CircularProgressIndicator).progress = 0
                    
                    // Hide countdown, show actual counter
                    (binding!!.countdownLayout as ConstraintLayout).visibility = View.GONE
                    (binding!!.counterLayout as ConstraintLayout).visibility = View.VISIBLE
                    
                    // Start Hardware Counting
                    val sm = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
                    // The manager is kept on the fragment, so the listener below is registered
                    // through the same reference the fragment holds.
                    sensorManager = sm
                    
                    val stepSensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
                    // getDefaultSensor returns null on devices without a step counter, and then no
                    // listener is registered and counting never starts.
                    if (stepSensor == null) {
                        Toast.makeText(requireContext(), "No step counter sensor available!", Toast.LENGTH_SHORT).show()
                    } else {
                        sensorManager?.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL)
                    }
                }
            }
        }
    }
}
