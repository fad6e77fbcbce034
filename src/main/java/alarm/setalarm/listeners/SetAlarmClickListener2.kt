package alarm.setalarm.listeners

import alarm.util.AlarmUtils
import android.app.AlarmManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talnoren.customizableclocks.alarms.domain.AlarmDayState
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.AlarmType
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel
import com.talnoren.customizableclocks.alarms.domain.MissionType
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import dialogs.showAlertDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.setBoolean

/**
 * Turns the picker, form fields and the Ref holders (kept current by the collect flow jobs) into
 * an AlarmState, then schedules it by day state.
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
			// A missing AlarmManager also aborts, and the user is shown no message.
			if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) return
		}
		// Unsaved alarms get the full checks. Saved ones only re-check the label of Standard
		// alarms.
		if (!fragment.isAlarmSaved) {
			if (fragment.alarmType is AlarmType.Standard) {
				if (fragment.binding.etHabitLabel.text.isEmpty()) {
					fragment.requireContext().showAlertDialog {
						title = "Label Not Entered"
						message = "Please enter a label to confirm your alarm!"
						setupNeutralOption("Close")
						cancelable = true
					}
					// Draws attention to the empty label field 2000 ms after the dialog opens.
					fragment.animateInWithDelay(fragment.binding.etHabitLabel, 2000L)
					return
				}
			}
			if (fragment.missionType is MissionType.OffMissionType) {
				// Hands the save to the save button's handler and skips building state here.
				fragment.binding.saveButton.callOnClick()
				return
			}
		} else if (fragment.alarmType is AlarmType.Standard) {
			if (fragment.binding.etHabitLabel.text.isEmpty()) {
				fragment.requireContext().showAlertDialog {
					title = "Label Not Entered"
					message = "Please enter a label to confirm your alarm!"
					setupNeutralOption("Close")
					cancelable = true
				}
				fragment.animateInWithDelay(fragment.binding.etHabitLabel, 2000L)
				return
			}
		}
		val formattedHour = AlarmUtils.formatHour(fragment.binding.timePicker.currentHour, fragment.binding.timePicker.currentAmPm)
		// Existing alarms keep their id. New ones take the clock millis cut to Int, which keeps
		// only the low 32 bits and can be negative. snoozeCounter starts equal to snoozeLimit.
		val alarmState: AlarmState = AlarmState(
			alarmId = fragment.alarmState?.alarmId ?: System.currentTimeMillis().toInt(),
			missionType = fragment.missionType,
			alarmType = fragment.alarmType,
			difficultyLevel = difficultyLevel.element,
			alarmDayState = fragment.alarmDayState,
			missionCounter = missionCounter.element,
			selectedCount = if (fragment.selectedCount > 0) true else false,
			selectedMissionCount = fragment.selectedCount,
			snoozeCounter = snoozeLimitCounter.element,
			snoozeLimit = snoozeLimitCounter.element,
			snoozeIntervalCounter = snoozeIntervalMinutes.element,
			fullTime = AlarmUtils.formatTime(formattedHour.toInt(), fragment.binding.timePicker.currentMinute),
			missionsLabel = fragment.missionLabel,
			missionText = fragment.missionText,
			alarmHour = formattedHour.toInt(),
			alarmMinute = fragment.binding.timePicker.currentMinute,
			alarmAMPM = fragment.binding.timePicker.currentAmPm,
			labelText = fragment.labelText,
			alarmVolume = fragment.binding.volumeSlider.value.toInt(),
			soundPath = soundPath.element,
			alarmTitle = fragment.binding.etHabitLabel.text.toString(),
			vibrateEnabled = fragment.binding.vibrateCheckBox.isChecked
		)
		Log.d(fragment.TAG, "setAlarm: globalAlarmDayState ${fragment.alarmDayState}")
		Log.d(fragment.TAG, "setAlarm: alarmState $alarmState")
		// With the fragment detached (activity null), nothing is logged, reset or scheduled.
		fragment.activity?.let { context ->
			CoroutineScope(Dispatchers.IO).launch { setBoolean(context, "isAlarmFeatureUsed", true) }
			if (fragment.alarmType == AlarmType.Standard) fragment.logEvent("habit_alarm-added")
			else if (fragment.alarmType == AlarmType.Silent) fragment.logEvent("alarm_added_alarm")
			if (fragment.labelEvent.isNotEmpty()) fragment.logEvent("alarm_added_from_event_screen")
			// alarmState is already built, so this reset cannot change what gets scheduled.
			fragment.viewModel.resetToDefaults()
			when (val dayState = fragment.alarmDayState) {
				is AlarmDayState.EveryDay -> {
					// Every day means all of 1..7, numbered Sunday=1 like the custom-day map
					// below.
					AlarmUtils.scheduleAlarms(
						context = context,
						alarmHour = formattedHour.toInt(),
						alarmMinute = fragment.binding.timePicker.currentMinute,
						daysOfWeek = (1..7).toList(),
						alarmState = alarmState,
						coroutineScope = fragment.lifecycleScope,
						viewModel = fragment.viewModel,
						onScheduled = object : OnAlarmScheduledListener {
							override fun onAlarmsScheduled(success: Boolean, ids: List<Int>) {
								if (success) {
									// Appends the new ids to the stored list without removing
									// duplicates, then stores the whole list.
									val savedAlarmIds = AlarmPreferences.readAlarmIds(context)
									val updatedAlarmIds = savedAlarmIds + ids
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: savedAlarmIds $savedAlarmIds"
									)
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: updatedAlarmIds $updatedAlarmIds"
									)
									AlarmPreferences.addAlarmIds(context, updatedAlarmIds)
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: ${AlarmPreferences.readAlarmIds(context)}"
									)
								}
							}

						}
					)
				}
				is AlarmDayState.CustomDays -> {
					Log.d(fragment.TAG, "setAlarm: before mapping custom days ${dayState.days}")
					// Sun=1 through Sat=7, the same numbering as java.util.Calendar DAY_OF_WEEK.
					val map = mapOf(
						"Sun" to 1,
						"Mon" to 2,
						"Tue" to 3,
						"Wed" to 4,
						"Thu" to 5,
						"Fri" to 6,
						"Sat" to 7
					)
					// Day names not in the map are dropped, and if none match the list is empty.
					val daysOfWeek = (fragment.alarmDayState as AlarmDayState.CustomDays).days
						.mapNotNull { day -> map[day] }
					Log.d(fragment.TAG, "setAlarm: after mapping custom days $daysOfWeek")
					AlarmUtils.scheduleAlarms(
						context = context,
						alarmHour = formattedHour.toInt(),
						alarmMinute = fragment.binding.timePicker.currentMinute,
						daysOfWeek = daysOfWeek,
						alarmState = alarmState,
						coroutineScope = fragment.lifecycleScope,
						viewModel = fragment.viewModel,
						onScheduled = object : OnAlarmScheduledListener {
							override fun onAlarmsScheduled(success: Boolean, ids: List<Int>) {
								if (success) {
									val savedAlarmIds: List<Int> =
										AlarmPreferences.readAlarmIds(context)
									val updatedAlarmIds = savedAlarmIds + ids
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: savedAlarmIds $savedAlarmIds"
									)
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: updatedAlarmIds $updatedAlarmIds"
									)
									AlarmPreferences.addAlarmIds(context, updatedAlarmIds)
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: ${AlarmPreferences.readAlarmIds(context)}"
									)
								}
							}

						}
					)
				}
				is AlarmDayState.NoDays -> {
					// No repeat days means a single one-off alarm, with its toast turned off.
					AlarmUtils.createAlarm(
						context = context,
						alarmState = alarmState,
						hour = formattedHour.toInt(),
						minute = fragment.binding.timePicker.currentMinute,
						coroutineScope = fragment.lifecycleScope,
						viewModel = fragment.viewModel,
						showToast = false,
						onAlarmScheduled = object : OnAlarmScheduledListener {
							override fun onAlarmsScheduled(success: Boolean, ids: List<Int>) {
								if (success) {
									val savedAlarmIds: List<Int> =
										AlarmPreferences.readAlarmIds(context)
									val updatedAlarmIds = savedAlarmIds + ids
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: add savedAlarmIds $savedAlarmIds"
									)
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: add updatedAlarmIds $updatedAlarmIds"
									)
									AlarmPreferences.addAlarmIds(context, updatedAlarmIds)
									Log.d(
										fragment.TAG,
										"onAlarmsScheduled: add ${AlarmPreferences.readAlarmIds(context)}"
									)
								}
							}
						}
					)
				}
				else -> {}
			}
		}
	}
}
