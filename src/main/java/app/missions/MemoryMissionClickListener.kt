/*
 * Handles a memory-mission button by mode. Mode 0 forwards to the fragment's back-press callback,
 * and any other mode counts one round as done. When the counter reaches zero it navigates to
 * completion. Otherwise it cancels the countdown timer and clears the target and selected sets. It
 * then unlocks and recolours the tiles, picks new targets and starts the tile job, so a new round
 * begins.
 */
package app.missions

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment

class MemoryMissionClickListener(
    private val fragment: MissionMemoryFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.backPressedCallback.handleOnBackPressed()
            }

            else -> {
                fragment.completedMissions--
                if (fragment.completedMissions == 0) {
                    // Mission complete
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
        }
    }
}
