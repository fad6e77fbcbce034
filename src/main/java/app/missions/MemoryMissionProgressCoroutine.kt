/*
 * Drives a bar of about 40 seconds for the memory mission: the bar steps from 200 down to 0, one
 * step per 200 ms. At 0 one round is counted down the same way as the click listener's non-zero
 * mode, either finishing the mission or resetting the tiles for a new round.
 */
package app.missions

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment
import kotlinx.coroutines.delay

internal suspend fun memoryMissionProgress(fragment: MissionMemoryFragment) {
    (200 downTo 0 step 1).forEach { tick ->
        val binding = fragment.binding!!
        binding.linearProgress.progress = tick
        // The delay still runs after tick 0, so the coroutine ends about 200 ms after the round is
        // handled.
        if (tick == 0) {
            fragment.completedMissions--
            if (fragment.completedMissions == 0) {
                fragment.navigateToMissionCompleted()
            } else {
                fragment.timer?.cancel()
                val binding = fragment.binding!!
                binding.tileGrid.invalidate()
                fragment.targetTiles.clear()
                fragment.selectedTiles.clear()

                // Reset tile views
                for ((index, view) in fragment.tileViews.withIndex()) {
                    view.isClickable = true
                    view.isFocusable = true
                    // Reset color if tile not selected
                    if (!fragment.selectedTiles.contains(index)) {
                        (view.background as GradientDrawable).setColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.system_on_surface_color
                            )
                        )
                    }
                }

                fragment.pickTargetTiles()
                fragment.launchTileJob()
            }
        }
        delay(200L)
    }
}
