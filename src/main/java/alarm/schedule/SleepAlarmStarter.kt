/*
 * Implements one FlowCollector whose kind picks the behaviour, with the three untyped fields read
 * differently per kind. Kind 0 starts the sleep foreground service when the emitted state is
 * enabled. Kind 1 records a snooze interval and shows it in the fragment. Kind 2 passes a value on
 * only when its key changed. Any other kind runs a block in the emitter's context without
 * dispatching. The suppression lets kinds 2 and above reach internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alarm.schedule

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import alarm.util.AlarmUtils
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.services.SleepAlarmForegroundService
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// One collector for several flows; kind selects how an emitted value is handled.
class SleepAlarmStarter(
    private val owner: Any?,
    private val context: Any?,
    private val state: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds a collector of kind 3: owner becomes the emit context, context its thread-context
     * elements, and state a block that forwards to downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        emitTo(downstream),
        3
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val sleepAlarmState = value as SleepAlarmState?
                val receiver = owner as SleepAlarmBroadcastReceiver
                Log.d(receiver.tag, "existingAlarm ${sleepAlarmState}")
                // A null state, meaning no stored row for the id, or a disabled one starts nothing
                // and leaves the notification service running.
                if (sleepAlarmState != null && sleepAlarmState.isEnabled) {
                    val ctx = context as Context

                    val intent = Intent(ctx, SleepAlarmForegroundService::class.java).apply {
                        // The extra is the state given at construction, not the emitted value; the
                        // emitted value only decides whether the service starts.
                        putExtra("alarm_config", this@SleepAlarmStarter.state as SleepAlarmState)
                    }
                    // From API 26 a service that must run in the foreground is started with
                    // startForegroundService; older versions use startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ctx.startForegroundService(intent)
                    } else {
                        ctx.startService(intent)
                    }
                    AlarmUtils.stopNotificationService(ctx)
                }
            }
            1 -> {
                // The IntRef in owner keeps the chosen minutes so the caller can read them after
                // the emit.
                val minutes = (value as Number).toInt()
                (owner as Ref.IntRef).element = minutes
                val fragment = context as SetAlarmFragment
                // The !! throws if the fragment's view binding is already gone when a value
                // arrives.
                val binding = fragment.binding!!
                val isChecked = (state as Ref.BooleanRef).element
                // Shows "off" whenever the BooleanRef is false; the count is the view model's snooze limit.
                binding.snoozeText.setText(if (!isChecked) "off" else "${owner.element} min, " + "${fragment.viewModel.snoozeIntervalOption.value} times")
                Log.d(fragment.TAG, "snoozeIntervalTimeInMinutes : $minutes")
            }
            2 -> {
                // Passes the value on only when its key differs from the previous one
                @Suppress("UNCHECKED_CAST")
                val distinctFlow = owner as DistinctFlowImpl<Any?>
                val key = (distinctFlow.keySelector as (Any?) -> Any?)(value)
                @Suppress("UNCHECKED_CAST")
                val previousKey = context as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // NULL marks that no key has been seen yet, so the first value always passes; for
                // example, the keys 5, 5, 7 let through the first 5 and the 7.
                if (previous === NULL || !(distinctFlow.areEquivalent as (Any?, Any?) -> Boolean)(previous, key)) {
                    previousKey.element = key
                    @Suppress("UNCHECKED_CAST")
                    (state as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Runs the forwarding block in the owner's context with its thread-context
                // elements set, without a dispatch.
                @Suppress("UNCHECKED_CAST")
                withContextUndispatched(
                    owner as CoroutineContext,
                    value,
                    context as Any,
                    state as suspend (Any?) -> Unit
                )
            }
        }
    }
}

// Block that forwards a value to the downstream collector.
private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
