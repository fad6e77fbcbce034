/*
 * Starts the ringing vibration as a coroutine block that never suspends. It returns as soon as
 * vibrate has been called.
 */
package alarmcontrol

import alarm.util.AlarmUtils
import android.os.VibrationEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Vibration started by the ringing services (AlarmForegroundService, SleepAlarmForegroundService) once per ringing,
 * on the IO scope: the pattern (e.g. 500 ms off, 500 ms on) repeats on the shared vibrator until the service's
 * onDestroy cancels it.
 */
class EmptyLabelDialogLambda(private val pattern: LongArray) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Repeat index 0 loops the whole pattern from its first entry. With no vibrator (null),
        // nothing happens and no error is raised.
        AlarmUtils.vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
    }
}
