package app.missions

import android.widget.ImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.talnoren.customizableclocks.alarms.ui.missions.MissionStepCounterFragment
import kotlinx.coroutines.delay

suspend fun stepProgressCoroutine(fragment: MissionStepCounterFragment){
    // Same 200-step countdown of about 40 s; at zero it clicks the start button.
    for (step in 200 downTo 0) {
        (fragment.binding!!.progressIndicator as LinearProgressIndicator).progress = step
        if (step == 0) (fragment.binding!!.startButton as ImageView).callOnClick()
        delay(200)
    }
}

/** The step screen's time bar, launched on its lifecycle scope (the last argument is the completion the compiled
 * lambda took, not used). */
class StepProgressCoroutine(
    private val fragment: MissionStepCounterFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = stepProgressCoroutine(fragment)
}
