/*
 * Suspends for delayMillis, then sets the fragment's _isAnimating to true. delay is cancellable,
 * so cancelling the job before the time is up leaves the flag unchanged and the pulsing goes on.
 */
package setalarm

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Launched by SetAlarmFragment.animateInWithDelay: the mission card pulses (animateScale and
 * DelayedViewAnimator keep scaling it while _isAnimating is false) until the delay has passed,
 * then the flag stops the pulsing.
 */
class AnimateDelayCoroutine(
    private val delayMillis: Long,
    private val fragment: SetAlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A delay of zero or less returns at once, so the flag is set immediately.
        delay(delayMillis)
        fragment._isAnimating = true
    }
}
