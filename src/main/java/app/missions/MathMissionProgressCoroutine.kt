package app.missions

import com.talnoren.customizableclocks.alarms.ui.missions.MissionMathFragment
import kotlinx.coroutines.delay

/**
 * Counts 200 to 0, one step per 200 ms, about 40 s. At 0 it uses up one mission, then completes or
 * loads the next.
 */
internal suspend fun mathMissionProgress(fragment: MissionMathFragment) {
    (200 downTo 0 step 1).forEach { tick ->
        val binding = fragment.binding!!
        binding.progressBar.setProgress(tick)
        if (tick == 0) {
            fragment.remainingMissions--
            if (fragment.remainingMissions == 0) {
                fragment.onMissionCompleted()
            } else {
                fragment.loadMathMission()
            }
        }
        delay(200L)
    }
}
