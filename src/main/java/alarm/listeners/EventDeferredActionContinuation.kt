package alarm.listeners

import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment
import kotlinx.coroutines.delay

private suspend fun eventDeferredActionContinuation(fragment: EventFragment, string:String) {
    // The click is handled 30 ms later with the string unchanged.
    delay(30)
    EventFragment.openEvent(fragment, string)
}

/**
 * The block the event tab's interstitial callback launches once the ad is dismissed
 * (FragmentActionRunnable kind 0); runs [eventDeferredActionContinuation].
 */
class EventDeferredActionContinuation(
    private val fragment: EventFragment,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = eventDeferredActionContinuation(fragment, label)
}
