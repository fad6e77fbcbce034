package engine

import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the notification listener's sleepAlarmState in step with the stored sleep alarm (the wake-up row the sleep
 * setup saves under alarm id 500, the one that carries the DND flag and the allowed apps), so the bedtime filter in
 * onNotificationPosted reads the current state. Launched on the IO dispatcher from onStartCommand; the last
 * constructor argument is the completion the compiled lambda took, not used.
 */
class ServiceSyncCoroutine(
    private val service: ClockNotificationListenerService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.alarmRepository.getSleepAlarmStateFlowByAlarmId(500).collect { state ->
            service.sleepAlarmState = state
        }
    }
}
