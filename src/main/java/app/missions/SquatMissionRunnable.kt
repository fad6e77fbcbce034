/*
 * Runs three steps of the squat mission on the main thread, chosen by mode. Mode 0 marks the
 * mission finished if the sensor is registered and the mission has started, then posts mode 1 one
 * second later. Mode 1 switches to the progress layout, loads the cool-down animation and
 * registers the fragment as an accelerometer listener. Other modes attach hold listeners to the
 * two tap images and show the list. Each step reads state that the others set on the fragment.
 */
package app.missions

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.missions.MissionSquatCounterFragment

class SquatMissionRunnable(
    private val fragment: MissionSquatCounterFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Does nothing unless both flags are set, so an early run posts no next step.
                if (fragment.sensorRegistered && fragment.missionStarted) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Both ImageViews Touched!",
                        Toast.LENGTH_SHORT
                    ).show()

                    val binding = fragment.binding!!
                    binding.clockView.text = fragment.getString(R.string.squats_cool_down)

                    // Missions finished
                    fragment.missionFinished = true

                    // Run the next step after one second
                    Handler(Looper.getMainLooper()).postDelayed(
                        SquatMissionRunnable(fragment, 1),
                        1000L
                    )
                }
            }

            1 -> {
                // Set View Visibility
                val binding = fragment.binding!!
                binding.recyclerContainer.visibility = View.GONE
                binding.listLayout.visibility = View.GONE
                binding.progressLayout.visibility = View.VISIBLE

                val imagePath = R.drawable.squat_cool_down_animation
                // The guideline view is cast to ImageFilterView for Glide to load into; the cast
                // throws if it is any other view type.
                Glide.with(binding.headerLayout).load(imagePath).into(binding.guideline as ImageFilterView)

                // Start Sensor Listener
                fragment.sensorManager = fragment.requireActivity()
                    .getSystemService(Context.SENSOR_SERVICE) as SensorManager
                val accelerometer = fragment.sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                // Without an accelerometer no listener is registered, so the progress layout shows
                // but no sensor events arrive.
                if (accelerometer != null) {
                    fragment.sensorManager
                        .registerListener(
                            fragment,
                            accelerometer,
                            SensorManager.SENSOR_DELAY_UI
                        )
                }
            }

            else -> {
                // Attach hold touch listeners to both tap targets
                val activity = fragment.activity
                // A detached fragment gets no hold listeners, but the visibility changes below
                // still run.
                if (activity != null) {
                    val binding = fragment.binding!!
                    val leftTap = binding.ivLeftTap
                    leftTap.setOnTouchListener(HoldTouchListener(leftTap, activity, fragment, true))

                    val rightTap = binding.ivRightTap
                    rightTap.setOnTouchListener(HoldTouchListener(rightTap, activity, fragment, false))
                }

                val binding = fragment.binding!!
                binding.secondClockView.visibility = View.GONE
                binding.recyclerContainer.visibility = View.VISIBLE
            }
        }
    }
}
