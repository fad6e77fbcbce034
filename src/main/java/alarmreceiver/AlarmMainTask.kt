/*
 * Writes one debug log line on the main thread after the row write and never suspends.
 */
package alarmreceiver

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Main-thread step the alarm receiver's collector (SuspendAdapter kind 2) runs once the rung alarm's
 * row has been written back: it reports the write under the receiver's log tag. [kind] is the
 * merged lambda's switch (2 is the only one used); the last argument is the lambda's completion.
 */
class AlarmMainTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The when has only an else branch, so every kind, not only 2, logs the same line at debug
        // priority.
        when (kind) {
            else -> Log.d("AlarmBroadcastReceiver", "alarm state updated")
        }
    }
}
