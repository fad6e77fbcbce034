package app.missions

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.talnoren.customizableclocks.alarms.ui.missions.MissionSquatCounterFragment
import kotlinx.coroutines.delay

suspend fun squatProgressCoroutine(fragment: MissionSquatCounterFragment){
    // Drains the bar from 200 to 0, one step per 200 ms (about 40 s), then clicks the preview
    // image.
    for (step in 200 downTo 0) {
        (fragment.binding!!.progressIndicator as LinearProgressIndicator).progress = step
        if (step == 0) fragment.binding!!.previewImage.callOnClick()
        delay(200)
    }
}

/** The squat screen's time bar, launched on its lifecycle scope (the last argument is the completion the compiled
 * lambda took, not used). */
class SquatProgressCoroutine(
    private val fragment: MissionSquatCounterFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = squatProgressCoroutine(fragment)
}
