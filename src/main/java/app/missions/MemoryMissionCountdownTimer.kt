/*
 * Runs a three-second countdown before the memory tiles can be tapped, ticking every second. Each
 * tick shows the progress ring and the seconds left and locks every tile. The finish hides the
 * countdown, shows the instructions and unlocks the tiles, repainting those not selected.
 */
package app.missions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment

class MemoryMissionCountdownTimer(private val fragment: MissionMemoryFragment, private val context: Context) :
    CountDownTimer(3000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val binding = fragment.binding!!
        // Progress is a percentage of 3000 ms; for example, 2000 ms left gives 66.
        binding.circularProgress.setProgress((millisUntilFinished.toFloat() / 3000L * 100).toInt())
        // Adds one so the display counts 3, 2, 1 rather than 2, 1, 0; for example, 2400 ms left
        // shows 3.
        val secondsRemaining = (millisUntilFinished / 1000).toInt() + 1
        binding.instructionText.visibility = View.INVISIBLE
        binding.circularProgress.visibility = View.VISIBLE
        binding.countdownText.visibility = View.VISIBLE
        binding.countdownText.text = secondsRemaining.toString()
        Log.d(fragment.logTag, "onTick: $secondsRemaining")
        // Disable tile interactions during countdown
        for (i in fragment.tileViews) {
            i.isClickable = false
            i.isFocusable = false
        }
    }

    override fun onFinish() {
        val binding = fragment.binding!!
        binding.circularProgress.progress = 0
        binding.circularProgress.visibility = View.INVISIBLE
        binding.countdownText.visibility = View.INVISIBLE
        binding.instructionText.visibility = View.VISIBLE

        // Enable tile interactions
        for ((index, view) in fragment.tileViews.withIndex()) {
            view.isClickable = true
            view.isFocusable = true
            // Reset color if tile not selected
            if (!fragment.selectedTiles.contains(index)) {
                (view.background as GradientDrawable).setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.system_on_surface_color
                    )
                )
            }
        }
    }
}
