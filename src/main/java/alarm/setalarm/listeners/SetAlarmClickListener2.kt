/*
 * Handles the editor's save tap. After the permission and label checks, an unsaved alarm with no
 * mission goes to the mission card; otherwise the time picker, form fields and Ref holders are
 * read once into an AlarmState. The refs are read as they stand at the tap and are never awaited.
 * The day state then picks one of three AlarmCreatedCallback variants: 0 for every day, 1 for
 * custom days, 2 for no days.
 */
package alarm.setalarm.listeners

import alarm.util.AlarmUtils
import android.app.AlarmManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.alarm.model.CustomDays
import app.alarm.model.EveryDay
import app.alarm.model.NoDays
import app.alarm.model.OffMissionType
import app.alarm.model.Silent
import app.alarm.model.Standard
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.BooleanSettingWriter

/**
 * Turns the picker, form fields and the Ref holders (kept current by the collect flow jobs) into
 * an AlarmState, then schedules it by day state (AlarmUtils.scheduleAlarms / createAlarm; once
 * scheduled, AlarmCreatedCallback confirms and goes back).
 */
class SetAlarmClickListener2(
	val fragment: SetAlarmFragment,
	val difficultyLevel: Ref.ObjectRef<DifficultyLevel>,
	val missionCounter: Ref.IntRef,
	val snoozeLimitCounter: Ref.IntRef,
	val snoozeIntervalMinutes: Ref.IntRef,
	val soundPath: Ref.ObjectRef<String>,
): View.OnClickListener {

	override fun onClick(v: View?) {
		val ctx = fragment.requireContext()
		// On Android 12+ nothing is saved unless exact alarms may be scheduled
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			val alarmManager = ContextCompat.getSystemService(ctx, AlarmManager::class.java)
			// A null AlarmManager counts as a denied permission, so the tap does nothing.
			if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) return
		}
		// Only an unsaved alarm can be sent to the mission picker; a saved one gets just the label
		// check.
		if (!fragment._isAlarmSaved) {
			if (fragment.alarmType is Standard) {
				// Only Standard alarms need a label. An empty one shows a dialog, passes 2000L to
				// animateInWithDelay for the field and saves nothing.
				if (fragment.binding.etHabitLabel.text.isEmpty()) {
					AlertDialog.Builder(fragment.requireContext())
						.setTitle("Label Not Entered")
						.setMessage("Please enter a label to confirm your alarm!")
						.setNeutralButton("Close", null)
						.setCancelable(true)
						.show()
					fragment.animateInWithDelay(fragment.binding.etHabitLabel, 2000L)
					return
				}
			}
			if (fragment.missionType is OffMissionType) {
				// Hands the save to the mission card's handler (the picker, where the alarm can be
				// set without a mission) and skips building state here.
				fragment.binding.layoutSelectMission.callOnClick()
				return
			}
		} else if (fragment.alarmType is Standard) {
			if (fragment.binding.etHabitLabel.text.isEmpty()) {
				AlertDialog.Builder(fragment.requireContext())
					.setTitle("Label Not Entered")
					.setMessage("Please enter a label to confirm your alarm!")
					.setNeutralButton("Close", null)
					.setCancelable(true)
					.show()
				fragment.animateInWithDelay(fragment.binding.etHabitLabel, 2000L)
				return
			}
		}
		// The result of formatHour is parsed with toInt, so a non-numeric string would throw
		// before anything is saved.
		val formattedHour = AlarmUtils.formatHour(fragment.binding.timePicker.currentHour, fragment.binding.timePicker.currentAmPm)
		val alarmHour = formattedHour.toInt()
		val alarmMinute = fragment.binding.timePicker.currentMinute
		// An edited alarm keeps its alarmId, and a new one takes currentTimeMillis cut to its low
		// 32 bits by toInt. One snooze limit fills both limit fields. doVibrate is true only when
		// the flow holds the Boolean true. A selectedCount of 5 gives doWakeUpCheck true and 5
		// minutes, and 0 gives false and 0. A slider value of 72.9 becomes audioIntensity 72.
		val alarmState: AlarmState = AlarmState(
			alarmId = fragment.alarmState?.alarmId ?: System.currentTimeMillis().toInt(),
			missionType = fragment.missionType,
			alarmType = fragment.alarmType,
			difficultyLevel = difficultyLevel.element,
			alarmDayState = fragment.alarmDayState,
			missionCounter = missionCounter.element,
			snoozeLimitCounter = snoozeLimitCounter.element,
			mGlobalSnoozeLimitCounter = snoozeLimitCounter.element,
			snoozeIntervalTimeInMinutes = snoozeIntervalMinutes.element,
			alarmTime = AlarmUtils.formatTime(alarmHour, alarmMinute),
			qrResult = fragment.missionLabel,
			qrResultName = fragment.missionText,
			alarmHour = alarmHour,
			alarmMinute = alarmMinute,
			isAm = fragment.binding.timePicker.currentAmPm,
			soundPath = soundPath.element,
			soundName = fragment.labelText,
			doVibrate = fragment.viewModel.vibrationEnabled.value as? Boolean ?: false,
			doWakeUpCheck = fragment.selectedCount > 0,
			wakeUpCheckInMinutes = fragment.selectedCount,
			alarmLabel = fragment.binding.etHabitLabel.text.toString(),
			audioIntensity = fragment.binding.volumeSlider.value.toInt()
		)
		Log.d(fragment.TAG, "setAlarm: globalAlarmDayState ${fragment.alarmDayState}")
		Log.d(fragment.TAG, "setAlarm: alarmState $alarmState")
		// With no activity attached, the tap ends here and nothing is reset, cancelled or
		// scheduled. The setting write runs on its own IO scope and is not awaited.
		fragment.activity?.let { context ->
			CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(context, "isAlarmFeatureUsed", true, null))
			// Standard and Silent each log their own event, and other types log none. A non-empty
			// labelEvent logs one more event.
			if (fragment.alarmType == Standard.INSTANCE) fragment.logEvent("habit_alarm-added")
			else if (fragment.alarmType == Silent.INSTANCE) fragment.logEvent("alarm_added_alarm")
			if (fragment.labelEvent.isNotEmpty()) fragment.logEvent("alarm_added_from_event_screen")
			// This comes after the AlarmState is built, so resetting the view model cannot alter
			// the values already copied into it.
			fragment.viewModel.resetToDefaults()
			// An edited alarm's earlier days are cancelled; its chosen days are set again below.
			fragment.alarmState?.let { AlarmUtils.cancelAlarms(context, it) }
			// Any day state other than these three schedules nothing.
			when (val dayState = alarmState.alarmDayState) {
				is EveryDay -> {
					// Every day is passed as 1 through 7, the numbering the CustomDays map uses
					// with Sun as 1.
					AlarmUtils.scheduleAlarms(
						context, alarmHour, alarmMinute, (1..7).toList(), alarmState,
						fragment.lifecycleScope, fragment.viewModel, AlarmCreatedCallback(context, fragment, 0)
					)
				}
				is CustomDays -> {
					Log.d(fragment.TAG, "setAlarm: before mapping custom days ${dayState.days}")
					val map = mapOf(
						"Sun" to 1,
						"Mon" to 2,
						"Tue" to 3,
						"Wed" to 4,
						"Thu" to 5,
						"Fri" to 6,
						"Sat" to 7
					)
					// mapNotNull drops names not in the map, so ["Mon", "Fri", "monday"] becomes
					// [2, 6]. If none match, scheduleAlarms gets an empty list.
					val daysOfWeek = dayState.days.mapNotNull { day -> map[day] }
					Log.d(fragment.TAG, "setAlarm: after mapping custom days $daysOfWeek")
					AlarmUtils.scheduleAlarms(
						context, alarmHour, alarmMinute, daysOfWeek, alarmState,
						fragment.lifecycleScope, fragment.viewModel, AlarmCreatedCallback(context, fragment, 1)
					)
				}
				is NoDays -> {
					// No repeat days means a single one-off alarm.
					AlarmUtils.createAlarm(
						context, alarmState, alarmHour, alarmMinute.toLong(),
						fragment.lifecycleScope, fragment.viewModel, false, AlarmCreatedCallback(context, fragment, 2)
					)
				}
				else -> {}
			}
		}
	}
}
