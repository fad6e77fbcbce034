/*
 * Applies an alarm row's on/off switch. Switching on schedules the alarm through AlarmUtils
 * according to its day state, and switching off cancels it and records the off status. In both
 * cases the adapter's list entry and row are then refreshed and onToggle is told. The adapter
 * supplies the activity, lifecycle owner, view model and log tag, and the job reads them when it
 * runs.
 */
package app.adapters

import alarm.util.AlarmUtils
import alarmcontrol.updateStatusE
import android.util.Log
import app.alarm.model.CustomDays
import app.alarm.model.EveryDay
import app.alarm.model.NoDays
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by an alarm row's on/off switch (CheckChangeListener kind 1, on the list's lifecycle scope). */
class AlarmToggleJob(
    private val listAdapter: AlarmListAdapter,
    private val isEnabled: Boolean,
    private val alarmState: AlarmState,
    private val holder: AlarmViewHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * toggle does not suspend, so the whole toggle runs on the launching coroutine before invoke
     * returns, and the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = toggle()

    /**
     * Enabling schedules by day state. Disabling cancels the alarms and records the status with
     * checkStatus false. Either way, the adapter's list entry is replaced and the row is redrawn.
     */
    fun toggle() {
        // The switch value is logged before any scheduling, so this trace is left even if
        // scheduling goes wrong.
        Log.d(listAdapter.logTag, "Toggle Button $isEnabled")

        if (isEnabled) {
            // Scheduling is given an enabled copy, while alarmState itself stays unchanged.
            val alarm = alarmState.copy(isEnabled = true)

            // A day state that matches none of the three branches schedules nothing, yet the list
            // entry and row below are still updated.
            when (val days = alarm.alarmDayState) {
                is EveryDay -> {
                    // For EveryDay: schedule for all 7 days (1-7)
                    val days = (1..7).toList()
                    // The toast callback's second argument marks which branch scheduled: 0 here, 1
                    // for custom days and 2 for no repeat days.
                    val scheduleToast = AlarmCreatedToast(listAdapter, 0)
                    // The hour and minute come from the enabled copy, and they equal alarmState's
                    // because copy changed only isEnabled.
                    AlarmUtils.scheduleAlarms(
                        listAdapter.activity,
                        alarm.alarmHour,
                        alarm.alarmMinute,
                        days,
                        alarm,
                        listAdapter.lifecycleOwner,
                        listAdapter.viewModel,
                        scheduleToast
                    )
                }

                is CustomDays -> {
                    // For CustomDays: schedule for selected days
                    Log.d(
                        listAdapter.logTag,
                        "setAlarm: before mapping custom days ${days.days}"
                    )

                    // Days are numbered Sun=1 to Sat=7, the same 1..7 range the EveryDay branch
                    // passes.
                    val daysMap = mapOf(
                        "Sun" to 1, "Mon" to 2, "Tue" to 3, "Wed" to 4,
                        "Thu" to 5, "Fri" to 6, "Sat" to 7
                    )
                    // Names missing from the map are dropped, and matching is case-sensitive. For
                    // example, ["Mon", "Fri", "mon"] becomes [2, 6]. An empty or fully unknown
                    // list gives an empty list.
                    val selectedDays = days.days.mapNotNull { daysMap[it] }

                    Log.d(
                        listAdapter.logTag,
                        "setAlarm: after mapping custom days $selectedDays"
                    )

                    val scheduleToast = AlarmCreatedToast(listAdapter, 1)
                    // selectedDays can be empty here when no name is known, and it is still passed
                    // on. What an empty day list schedules is up to scheduleAlarms.
                    AlarmUtils.scheduleAlarms(
                        listAdapter.activity,
                        alarm.alarmHour,
                        alarm.alarmMinute,
                        selectedDays,
                        alarm,
                        listAdapter.lifecycleOwner,
                        listAdapter.viewModel,
                        scheduleToast
                    )
                }

                is NoDays -> {
                    val scheduleToast = AlarmCreatedToast(listAdapter, 2)
                    // With no repeat days, a single alarm is created instead of a per-day
                    // schedule. The minute is widened to Long.
                    AlarmUtils.createAlarm(
                        listAdapter.activity,
                        alarm,
                        alarm.alarmHour,
                        alarm.alarmMinute.toLong(),
                        listAdapter.lifecycleOwner,
                        listAdapter.viewModel,
                        false,
                        scheduleToast
                    )
                }
            }
        } else {
            // Cancel alarm
            AlarmUtils.cancelAlarms(listAdapter.activity, alarmState)
            // The disable path passes the original alarmState, with the adapter's lifecycle owner
            // as the scope. The enable path makes no updateStatusE call of its own.
            updateStatusE(
                alarm = alarmState,
                coroutineScope = listAdapter.lifecycleOwner,
                viewModel = listAdapter.viewModel,
                checkStatus = false
            )
        }

        // Built from the original alarmState, so only isEnabled differs from the stored entry.
        val updatedAlarm = alarmState.copy(isEnabled = isEnabled)
        // The index is the holder's position at the time of the toggle.
        listAdapter.alarms[holder.position] = updatedAlarm
        // Only that row is redrawn. holder.position is read again, so it must still index the same
        // entry as the line above.
        listAdapter.notifyItemChanged(holder.position)
        // onToggle runs last, once the list already holds updatedAlarm, and gets the same
        // isEnabled the switch reported.
        listAdapter.onToggle(updatedAlarm, isEnabled)
    }
}
