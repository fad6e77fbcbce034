package app.missions

import com.talnoren.customizableclocks.alarms.ui.missions.MissionMathFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** The math screen's countdown, launched on its lifecycle scope (the last argument is the completion the compiled
 * lambda took, not used). */
class MathMissionProgressCoroutine(
    private val fragment: MissionMathFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mathMissionProgress(fragment)
}
