/*
 * Maps each emitted value onto the target view's state, chosen by kind. Only kind 5 is handled: it
 * casts the target to MemoryMissionBinding and moves that binding's slider.
 */
package collectors

import android.content.Context
import com.google.android.material.slider.Slider
import kotlinx.coroutines.flow.FlowCollector
import views.MemoryMissionBinding

/**
 * Collector of the alarm sheets' view-model values. Kind 5 (AlarmServiceStartCoroutine, the
 * sleep-mode volume sheet): each alarm volume moves the sheet's slider to its stop (10 -> 0,
 * 50 -> 50, 100 -> 100); the slider's own listener then sets the label. Other volumes leave the
 * slider where it is.
 */
class ServiceStartCollector(
    private val kind: Int,
    private val target: Any,
    private val context: Context,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val binding = target as MemoryMissionBinding
                val slider = binding.slider as Slider
                // A null or non-Int value returns early, as does any volume other than 10, 50 or
                // 100.
                val position = when (value as? Int) {
                    10 -> 0f
                    50 -> 50f
                    100 -> 100f
                    else -> return
                }
                // The write is skipped when the slider already sits at that stop, for example when
                // 50 is emitted twice.
                if (slider.value != position) {
                    slider.value = position
                }
            }
        }
    }
}
