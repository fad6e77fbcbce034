/*
 * Counts the shake mission down on its progress indicator from 200 to 0, one step per 200 ms. At 0
 * it presses the complete button in code, so a timeout runs the same handler as a manual
 * completion.
 */
package app.missions

import com.talnoren.customizableclocks.alarms.ui.missions.MissionShakeCounterFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun shakeMissionProgress(fragment: MissionShakeCounterFragment) {
    (200 downTo 0 step 1).forEach { tick ->
        val binding = fragment.binding!!
        binding.progressIndicator.progress = tick
        if (tick == 0) {
            binding.completeButton.callOnClick()
        }
        delay(200L)
    }
}

/** The coroutine body the shake screen launches on its lifecycle scope. */
class ShakeMissionProgressCoroutine(private val fragment: MissionShakeCounterFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shakeMissionProgress(fragment)
}
