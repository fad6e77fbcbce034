/*
 * A screen that sets a sleep alarm and a wake-up alarm, with their times, repeat days, sound,
 * vibration, snooze and volume, and then schedules both. Every choice goes into the
 * activity-scoped AlarmViewModel. Collectors started in onViewCreated copy each flow into a plain
 * field, and scheduleAlarm and setAlarm later read those fields to build the SleepAlarmState
 * objects that AlarmUtils stores and schedules. When the arguments carry an "alarm_config" state
 * and a non-empty "isNotOnboarding" value, that state is loaded into the view model first, so
 * editing starts from the stored alarm. saveDaysState writes the selected days back into the view
 * model, and a collector draws that state onto the everyday switch and the day views.
 */
package com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode

import app.ads.AppOpenManager
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.tasks.BaseFragment
import app.ui.callbacks.ForwardingCallback
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmDayState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmType
import app.ui.binding.SleepModeOnboardingBinding
import actions.ActionDispatcher
import kotlinx.coroutines.launch
import app.adapters.SwitchCheckListener
import app.adapters.ClickDispatcher
import app.alarm.model.CustomDays
import app.alarm.model.EveryDay
import app.alarm.model.NoDays
import app.alarm.model.SleepType
import app.alarm.model.WakeUpType
import app.alarms.onboarding.AlarmCreatedCallback
import app.alarms.onboarding.SleepModeClickListener
import alarm.util.AlarmUtils
import app.alarms.AlarmViewModel
import java.util.concurrent.CopyOnWriteArrayList

class SleepModeOnboardingFragment2 : BaseFragment() {

    /**
     * The activity's, as the setup's other pages and SleepModeParentOnboardingFragment use it, so the times and days
     * picked here are the ones the setup stores.
     */
    val viewModel : AlarmViewModel by activityViewModels()
    /**
     * Assigned in onCreateView and never cleared, so saveDaysState callers and the collectors must
     * only use it while a view exists.
     */
    lateinit var binding: SleepModeOnboardingBinding
    @JvmField
    val TAG = "SleepModeOnboardingFragment2"
    /**
     * Sunday-first, so a view's list index plus 1 is its day number (Sun = 1 … Sat = 7). The
     * CustomDays collector and saveDaysState both depend on this order.
     */
    @JvmSuppressWildcards
    lateinit var daysList: List<TextView>

    // The wake-up and bed times as the pickers (SleepModeClickListener) read them.
    @JvmField
    var wakeupTimePeriod: Boolean = false

    /**
     * When an existing alarm is loaded, this is the 12-hour value 1..12 written through
     * mutableSnoozeCount.
     */
    @JvmField
    var wakeupTimeHour: Int = 0
    @JvmField
    var wakeupTimeMinute: Int = 0
    @JvmField
    var bedTimePeriod: Boolean = false
    /**
     * Filled by the mutableRetryCount collector, and is 1..12 when seeded from a loaded alarm.
     */
    @JvmField
    var bedTimeHour: Int = 0
    @JvmField
    var bedTimeMinute: Int = 0


    /**
     * Stays 0 unless an "alarm_config" state is loaded. Every SleepAlarmState that setAlarm builds
     * takes this field, while setAlarm's own alarmId parameter is used only as the NoDays request
     * code.
     */
    private var alarmId = 0
    /**
     * Lives as long as the fragment instance, so a recreated view does not load the arguments into
     * the view model again and overwrite what the user has changed since.
     */
    private var alarmLoaded = false

    lateinit var alarmPermissionLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds EveryDay until the alarmDayState collector delivers its first value.
     */
    private var dayState: AlarmDayState = EveryDay.INSTANCE

    private var customDays = listOf<String>()

    private var soundPath = ""
    private var ringtoneUri = ""

    private var items: List<Any>? = null
    private var snoozeEnabled = false
    private var vibrateEnabled = false
    private var soundName = ""
    private var sleepEnabled = false
    private var snoozeInterval = 0
    /**
     * Replaced by the snoozeIntervalOption collector, and written to both snoozeLimitCounter and
     * mGlobalSnoozeLimitCounter.
     */
    private var snoozeCount = 1
    private var isEnabled = true

    /**
     * Replaced by the loaded alarm's value and afterwards by the volume collector.
     */
    private var audioIntensity = 50

    private val queue = CopyOnWriteArrayList<Any>()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = SleepModeOnboardingBinding.inflate(layoutInflater , container , false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the shared flag that onViewCreated raises. Doing this in both onDestroyView and
        // onDestroy clears it whether only the view goes away or the whole fragment does.
        if (AppOpenManager.isShowingAd) {
            AppOpenManager.isShowingAd = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (AppOpenManager.isShowingAd) {
            AppOpenManager.isShowingAd = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only presence matters: any non-empty value selects the editing layout, while a missing
        // or empty value hides Done, the header and Back.
        val source = arguments?.getString("isNotOnboarding")

        if (!source.isNullOrEmpty()) {
            binding.btDone.visibility = View.VISIBLE
            binding.imgHeader.visibility = View.VISIBLE
            binding.tvBack.visibility = View.VISIBLE

            // If this is null, the view keeps its layout defaults and the fields keep their
            // initial values.
            val sleepAlarmState = arguments?.getParcelable<SleepAlarmState>("alarm_config")

            Log.d(TAG, "onViewCreated: sleepAlarmState $sleepAlarmState")

            if (sleepAlarmState != null && !alarmLoaded) {
                alarmId = sleepAlarmState.alarmId
                alarmLoaded = true

                // Assigned directly as well as pushed to the view model; the volume collector
                // later writes the same value back.
                audioIntensity = sleepAlarmState.audioIntensity
                viewModel.setVolume(audioIntensity)
                viewModel.setAlarmDayState(sleepAlarmState.alarmDayState)
                viewModel.setSelectedSoundName(sleepAlarmState.soundName)
                viewModel.setSelectedSoundPath(sleepAlarmState.soundPath)
                viewModel.setSnoozeIntervalOption(sleepAlarmState.snoozeLimitCounter)
                viewModel.setSnoozeIntervalTimeInMinutes(sleepAlarmState.snoozeIntervalTimeInMinutes)

                // Hours are shown on a 12-hour clock, where 0 becomes 12
                val convertedWakeUpHour = if (sleepAlarmState.wakeUpAlarmHour % 12 == 0) 12 else sleepAlarmState.wakeUpAlarmHour % 12
                // These view model flows are the only source for wakeupTimeHour, wakeupTimeMinute and
                // wakeupTimePeriod. The collectors further down copy them back into the fields.
                viewModel.mutableSnoozeCount.value = convertedWakeUpHour
                viewModel.mutableMissionCount.value = sleepAlarmState.wakeUpAlarmMinute
                viewModel.mutableRepeatEnabled.value = sleepAlarmState.wakeUpIsAm
                // Assigned here as well, so the field is right even before the
                // mutableRepeatEnabled collector first runs.
                wakeupTimePeriod = sleepAlarmState.wakeUpIsAm

                // Same conversion as the wake-up hour: for example, 23 % 12 = 11 gives 11, and 0
                // or 12 gives 12.
                val convertedSleepHour = if (sleepAlarmState.sleepAlarmHour % 12 == 0) 12 else sleepAlarmState.sleepAlarmHour % 12
                viewModel.mutableRetryCount.value = convertedSleepHour

                viewModel.mutableProgress.value = sleepAlarmState.sleepAlarmMinute
                viewModel.mutableRequireShake.value = sleepAlarmState.sleepIsAm

                // Receives the converted 12-hour hour, and the am/pm text goes into its own view.
                // The trailing space added below separates the time from that suffix.
                val sleepTime = AlarmUtils.formatTime(convertedSleepHour, sleepAlarmState.sleepAlarmMinute)
                val sleepPeriod = if (sleepAlarmState.sleepIsAm) "am" else "pm"
                val wakeUpTime = AlarmUtils.formatTime(convertedWakeUpHour, sleepAlarmState.wakeUpAlarmMinute)
                val wakeUpPeriod = if (sleepAlarmState.wakeUpIsAm) "am" else "pm"

                binding.tvSleepTime.text = "$sleepTime "
                binding.tvSleepAmPm.text = sleepPeriod
                binding.tvWakeUpTime.text = "$wakeUpTime "
                binding.tvWakeUpAmPm.text = wakeUpPeriod
                // Takes both times in 12-hour form with their am flags, and its result is shown as
                // the sleep duration.
                val formatSleepTime = AlarmUtils.formatTimeRemaining(
                    requireContext(), convertedSleepHour,
                    sleepAlarmState.sleepAlarmMinute,
                    sleepAlarmState.sleepIsAm,
                    convertedWakeUpHour,
                    sleepAlarmState.wakeUpAlarmMinute,
                    sleepAlarmState.wakeUpIsAm)

                binding.tvSleepDuration.text = formatSleepTime
            }

        } else {
            binding.btDone.visibility = View.GONE
            binding.imgHeader.visibility = View.GONE
            binding.tvBack.visibility = View.GONE
        }

        binding.tvBack.setOnClickListener(SleepModeClickListener(this, 0))

        // Raised on every view creation, and lowered again by onDestroyView or onDestroy.
        AppOpenManager.isShowingAd = true

        // These three option rows are handed to the enable switch's listener together with code 1.
        val layoutsToDisable = listOf(binding.layoutSound, binding.layoutVibrate, binding.layoutSnooze)

        // Every row gets the same listener class with a different code; Back uses 0 and Done uses
        // 6.
        binding.switchEnable.setOnCheckedChangeListener(SwitchCheckListener(1, this, layoutsToDisable))
        binding.layoutSleepTime.setOnClickListener(SleepModeClickListener(this, 1))
        binding.layoutWakeUpTime.setOnClickListener(SleepModeClickListener(this, 2))
        binding.layoutSnooze.setOnClickListener(SleepModeClickListener(this, 3))
        binding.layoutVibrate.setOnClickListener(SleepModeClickListener(this, 4))
        binding.layoutSound.setOnClickListener(SleepModeClickListener(this, 5))
        binding.btDone.setOnClickListener(SleepModeClickListener(this, 6))

        // Only RESULT_OK with the fragment still attached calls scheduleAlarm again, and that call
        // checks the exact-alarm permission again. Any other result is dropped.
        alarmPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && isAdded) {
                scheduleAlarm()
            }
        }

        // Each of these collectors mirrors one view model flow into a field. They are cancelled
        // when the view is destroyed, and a flow value of another type makes its cast throw
        // ClassCastException.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alarmDayState.collect { state ->
                dayState = state as AlarmDayState
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDays.collect {
                customDays = (it as List<*>).map { day -> day.toString() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.soundName.collect {
                soundName = it as String
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.soundPath.collect {
                soundPath = it as String
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.doSnooze.collect { enabled ->
                snoozeEnabled = enabled as Boolean
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.snoozeIntervalInMinutes.collect {
                snoozeInterval = it as Int
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.snoozeIntervalOption.collect {
                snoozeCount = it as Int
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.vibrationEnabled.collect { enabled ->
                vibrateEnabled = enabled as Boolean
            }
        }

        // Both this field and sleepEnabled follow alarmEnabled, so the isEnabled and
        // isWakeUpAlarmEnabled values that setAlarm stores always match.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alarmEnabled.collect { enabled ->
                isEnabled = enabled as Boolean
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alarmEnabled.collect { enabled ->
                sleepEnabled = enabled as Boolean
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.volume.collect {
                audioIntensity = it as Int
            }
        }

        // Each flow in this group must be the same one the loading block above writes for that
        // value: mutableSnoozeCount for the wake-up hour, mutableMissionCount for its minute and
        // mutableRepeatEnabled for its am flag; mutableRetryCount, mutableProgress and
        // mutableRequireShake for the bedtime hour, minute and am flag.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableSnoozeCount.collect {
                wakeupTimeHour = it as Int
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableMissionCount.collect {
                wakeupTimeMinute = it as Int
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableRepeatEnabled.collect {
                wakeupTimePeriod = it as Boolean
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableRetryCount.collect {
                bedTimeHour = it as Int
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableProgress.collect {
                bedTimeMinute = it as Int
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableRequireShake.collect {
                bedTimePeriod = it as Boolean
            }
        }

        // daysList must exist before the day-state collector below is launched. lifecycleScope
        // runs on Main.immediate, so a flow that already holds a value can deliver it during
        // launch, and reading daysList before it is assigned would throw.
        binding.run {

            daysList = listOf(sundayText, mondayText, tuesdayText, wednesdayText, thursdayText, fridayText, saturdayText)
            // The everyday switch uses ClickDispatcher with code 5, and each day view uses
            // SleepModeClickListener with code 7.
            everydaySwitch.setOnClickListener(ClickDispatcher(5, everydaySwitch, this@SleepModeOnboardingFragment2))
            daysList.forEach { day ->
                day.setOnClickListener(SleepModeClickListener(this@SleepModeOnboardingFragment2, 7))
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alarmDayState.collect { alarmDayState ->
                when (alarmDayState) {
                    is NoDays -> {
                        binding.everydaySwitch.isChecked = false
                        daysList.forEach { it.isSelected = false }
                    }

                    is EveryDay -> {
                        binding.everydaySwitch.isChecked = true
                        daysList.forEach { it.isSelected = true }
                    }

                    is CustomDays -> {
                        // Uses the same Sun = 1 numbering as daysList. A name outside these seven
                        // throws IllegalArgumentException out of the collector.
                        val customDayIndices = alarmDayState.days.map { day ->
                            when (day) {
                                "Sun" -> 1
                                "Mon" -> 2
                                "Tue" -> 3
                                "Wed" -> 4
                                "Thu" -> 5
                                "Fri" -> 6
                                "Sat" -> 7
                                else -> throw IllegalArgumentException("Invalid day: $day")
                            }
                        }.sorted()
                        // If all seven days are listed, the screen shows the everyday switch as on
                        // even though the state stays CustomDays. A duplicate, such as [1,1,2,…],
                        // fails this check.
                        if (customDayIndices == (1..7).toList()) {
                            binding.everydaySwitch.isChecked = true
                            daysList.forEach { it.isSelected = true }
                        } else {
                            binding.everydaySwitch.isChecked = false
                            daysList.forEach { day ->
                                day.isSelected = (daysList.indexOf(day) + 1) in customDayIndices
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * On a null activity nothing happens. Otherwise the wake-up alarm is scheduled, then the sleep
     * alarm, then the onboarding flag is saved and the screen is left; a denied permission stops
     * before any scheduling.
     */
    fun scheduleAlarm() {
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = ContextCompat.getSystemService(it, AlarmManager::class.java)
                // A missing AlarmManager counts as denied. The dialog's callback
                // (ForwardingCallback code 6) is the way back, and this call returns without
                // scheduling anything.
                if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                    showConfirmDialog(
                        getString(R.string.alarm_permisiondenied),
                        getString(R.string.alarm_permission_desciption),
                        ForwardingCallback(this, 6)
                    )
                    return
                }
            }

            // The two calls share every time field and differ only in type and in the id argument.
            // Here 500 is used only as the request code when the day state is NoDays.
            setAlarm(
                alarmId = 500,
                type = WakeUpType.INSTANCE,
                sleepAlarmHour = bedTimeHour,
                sleepAlarmMinute = bedTimeMinute,
                sleepIsAm = bedTimePeriod,
                wakeUpAlarmHour = wakeupTimeHour,
                wakeUpAlarmMinute = wakeupTimeMinute,
                wakeUpIsAm = wakeupTimePeriod
            )

            setAlarm(
                alarmId = alarmId,
                type = SleepType.INSTANCE,
                sleepAlarmHour = bedTimeHour,
                sleepAlarmMinute = bedTimeMinute,
                sleepIsAm = bedTimePeriod,
                wakeUpAlarmHour = wakeupTimeHour,
                wakeUpAlarmMinute = wakeupTimeMinute,
                wakeUpIsAm = wakeupTimePeriod
            )

            // Mode 0 is MODE_PRIVATE. apply() writes in the background, so this does not block the
            // navigation that follows.
            activity?.getSharedPreferences("TalnoRenPref", 0)?.edit()?.putBoolean("sleepAlarmOnboardShown", true)?.apply()

            // Leaves the screen right after scheduling has been handed to the activity's coroutine
            // scope, which is why setAlarm does not use this fragment's scope.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Turns the fields into one SleepAlarmState and, based on dayState, schedules it for every
     * day, for the chosen days, or once without repeat. The hour arguments pass through
     * AlarmUtils.formatHour together with their am flag before they are stored.
     */
    fun setAlarm(
        alarmId: Int,
        type: SleepAlarmType,
        sleepAlarmHour: Int,
        sleepAlarmMinute: Int,
        sleepIsAm: Boolean,
        wakeUpAlarmHour: Int,
        wakeUpAlarmMinute: Int,
        wakeUpIsAm: Boolean
    ) {
        // formatHour returns a string that is parsed with toInt both for the stored hour and for
        // the formatted time, so a non-numeric result would throw NumberFormatException.
        val wakeUpTime = AlarmUtils.formatHour(wakeUpAlarmHour, wakeUpIsAm)
        val formattedSleepModeTime = AlarmUtils.formatHour(sleepAlarmHour, sleepIsAm)

        // Do-not-disturb and silent mode are read straight from the view model's current values
        // when this is built, not from mirrored fields.
        val sleepAlarmState = SleepAlarmState(
            alarmId = this.alarmId,
            alarmDayState = dayState,
            sleepAlarmType = type,
            snoozeIntervalTimeInMinutes = snoozeInterval,
            snoozeLimitCounter = snoozeCount,
            mGlobalSnoozeLimitCounter = snoozeCount,
            wakeUpAlarmTime = AlarmUtils.formatTime(wakeUpTime.toInt(), wakeUpAlarmMinute),
            wakeUpAlarmHour = wakeUpTime.toInt(),
            wakeUpAlarmMinute = wakeUpAlarmMinute,
            wakeUpIsAm = wakeUpIsAm,
            isWakeUpAlarmEnabled = sleepEnabled,
            sleepAlarmTime = AlarmUtils.formatTime(formattedSleepModeTime.toInt(), sleepAlarmMinute),
            sleepAlarmHour = formattedSleepModeTime.toInt(),
            sleepAlarmMinute = sleepAlarmMinute,
            sleepIsAm = sleepIsAm,
            soundPath = soundPath,
            soundName = soundName,
            doVibrate = vibrateEnabled,
            isDNDEnabled = viewModel.doNotDisturb.value as Boolean,
            isSilentMode = viewModel.silentMode.value as Boolean,
            isEnabled = isEnabled,
            audioIntensity = audioIntensity
        )

        // The activity's scope stores the row: the screen closes right after scheduling, which would cancel its own.
        activity?.let { activity ->
            when (dayState) {
                is EveryDay -> {
                    // Passes all seven days with the same Sun = 1 numbering. When creation
                    // finishes, AlarmCreatedCallback runs with code 0, while the CustomDays branch
                    // uses code 1.
                    AlarmUtils.scheduleSleepAlarms(
                        context = activity,
                        selectedDaysInt = listOf(1, 2, 3, 4, 5, 6, 7), // Days for EveryDay
                        alarmState = sleepAlarmState,
                        lifecycleScope = activity.lifecycleScope,
                        alarmViewModel = viewModel,
                        onCreated = { AlarmCreatedCallback(activity, 0).invoke() }
                    )
                }

                is CustomDays -> {
                    // dayState is a mutable property, so Kotlin cannot smart-cast it and the
                    // explicit cast is needed.
                    Log.d(TAG, "setAlarm: before mapping custom days ${(dayState as CustomDays).days}")
                    val dayMap = mapOf(
                        "Sun" to 1, "Mon" to 2, "Tue" to 3, "Wed" to 4, "Thu" to 5, "Fri" to 6, "Sat" to 7
                    )
                    // Unlike the collector, unknown names are dropped here instead of throwing.
                    // For example, ["Mon","Xyz"] gives [2], and ["Xyz"] gives an empty list. This
                    // local hides the customDays field.
                    val customDays = (dayState as CustomDays).days.mapNotNull { dayMap[it] }
                    Log.d(TAG, "setAlarm: after mapping custom days $customDays")
                    AlarmUtils.scheduleSleepAlarms(
                        context = activity,
                        selectedDaysInt = customDays,
                        alarmState = sleepAlarmState,
                        lifecycleScope = activity.lifecycleScope,
                        alarmViewModel = viewModel,
                        onCreated = { AlarmCreatedCallback(activity, 1).invoke() }
                    )
                }

                is NoDays -> {
                    // Creates a single alarm with no repeat days. The request code is this call's
                    // alarmId argument (500 for the wake-up call, the field for the sleep call),
                    // and once the alarm exists ActionDispatcher runs with code 5.
                    AlarmUtils.createSleepAlarm(
                        context = activity,
                        alarmState = sleepAlarmState,
                        requestCode = alarmId,
                        lifecycleScope = activity.lifecycleScope,
                        alarmViewModel = viewModel,
                        reschedule = false,
                        onCreated = { ActionDispatcher(5, this, sleepAlarmState).invoke() }
                    )
                }
            }
        }
    }

    /**
     * Reads the selection from the given binding's day views in Sunday-first order. For example,
     * Monday and Friday selected gives indices 1 and 5, which become day numbers 2 and 6, which
     * become ["Mon","Fri"].
     */
    fun saveDaysState(binding: SleepModeOnboardingBinding) {
        val dayStates = listOf(binding.sundayText, binding.mondayText, binding.tuesdayText, binding.wednesdayText, binding.thursdayText, binding.fridayText, binding.saturdayText)
            .mapIndexed { index, day -> if (day.isSelected) index + 1 else null }
            .filterNotNull()
            .map { dayIndex ->
                when (dayIndex) {
                    1 -> "Sun"
                    2 -> "Mon"
                    3 -> "Tue"
                    4 -> "Wed"
                    5 -> "Thu"
                    6 -> "Fri"
                    7 -> "Sat"
                    else -> throw IllegalArgumentException("Invalid day index: $dayIndex")
                }
            }

        // The everyday switch wins over the individual day selections. With the switch off and no
        // day selected, the state becomes NoDays.
        val dayState = when {
            binding.everydaySwitch.isChecked -> EveryDay.INSTANCE
            dayStates.isNotEmpty() -> CustomDays(dayStates)
            else -> NoDays.INSTANCE
        }
        // Setting the value is what redraws the screen: both alarmDayState collectors react, one
        // updating dayState and the other the switch and day views.
        viewModel.alarmDayState.value = dayState

    }

}
