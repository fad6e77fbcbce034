package alarmcontrol

import app.ui.callbacks.SuspendAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Launched by the mission picker sheet (SetAlarmClickListener) once its listeners are set: keeps
 * the sheet's text holder current with the scanned QR result, which the QR scan stores as the alarm
 * title (SuspendAdapter kind 7). Suspends for as long as the flow is collected and is skipped when
 * no AlarmViewModel has been set up.
 */
class AlarmRescheduleCoroutine(
    val qrResult: Ref.ObjectRef<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BottomSheetUtils.alarmViewModel?.alarmTitle?.collect(SuspendAdapter(qrResult, 7))
    }
}
