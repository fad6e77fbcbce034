/*
 * Waits 500 ms, then opens AlarmPermissionActivity from the event fragment's host activity.
 * EventPermissionLaunchContinuation wraps this as a suspend block over a CoroutineScope, so a
 * coroutine launcher can run it. Its scope and continuation arguments are not used.
 */
package alarm.listeners

import android.content.Intent
import com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity
import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment
import kotlinx.coroutines.delay

private suspend fun eventPermissionLaunchContinuation(fragment: EventFragment) {
    delay(500L)
    // requireActivity throws if the fragment has been detached during the delay, so the intent is
    // only built while it is attached.
    val intent = Intent(fragment.requireActivity(), AlarmPermissionActivity::class.java)
    fragment.startActivity(intent)
}

/**
 * The block the exact-alarm rationale launches after opening the settings screen
 * (new EventPermissionLaunchContinuation(fragment, null)); runs [eventPermissionLaunchContinuation].
 */
class EventPermissionLaunchContinuation(
    private val fragment: EventFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = eventPermissionLaunchContinuation(fragment)
}
