/*
 * Waits 500 ms, then starts AlarmPermissionActivity from the fragment's host activity.
 * AlarmPermissionLaunchContinuation wraps this as a suspend block over a CoroutineScope, so it can
 * be handed to a coroutine launcher. Its scope and continuation arguments are not used.
 */
package alarm.listeners

import android.content.Intent
import com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import kotlinx.coroutines.delay

private suspend fun alarmPermissionLaunchContinuation(fragment: AlarmFragment) {
    delay(500L)
    // requireActivity throws if the fragment is no longer attached once the delay ends.
    val intent = Intent(fragment.requireActivity(), AlarmPermissionActivity::class.java)
    fragment.startActivity(intent)
}

/**
 * The block the exact-alarm rationale launches after opening the settings screen
 * (new AlarmPermissionLaunchContinuation(fragment, null)); runs [alarmPermissionLaunchContinuation].
 */
class AlarmPermissionLaunchContinuation(
    private val fragment: AlarmFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = alarmPermissionLaunchContinuation(fragment)
}
