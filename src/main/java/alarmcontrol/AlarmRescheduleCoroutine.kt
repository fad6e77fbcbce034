package alarmcontrol

import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel
import kotlin.jvm.internal.Ref
import shared.AlarmFragment2

class AlarmRescheduleCoroutine(val difficultyLevel: Ref.ObjectRef<DifficultyLevel>) {
    suspend fun invoke() {
        // This suspends for as long as the flow is collected and is skipped when viewModel is
        // null.
        AlarmFragment2.viewModel?.difficultyEvents?.collect(SuspendAdapter(difficultyLevel, 7))
    }
}
