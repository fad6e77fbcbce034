/*
 * Keeps the settings of an alarm as Kotlin state flows and hands saving and loading to an
 * AlarmRepository through coroutines on viewModelScope. Each setting has a mutable flow plus a
 * second public field that points at the same flow object, so a write through either name reaches
 * collectors of both. Setters change values at once on the caller's thread, and several also log
 * under the AlarmViewModel tag. saveAlarm, saveSleepAlarm, updateSleepAlarmState and getAllAlarms
 * launch jobs that outlive the call. getAllAlarms pushes each list from the repository into
 * alarmListEvents through GetAlarmsStart and AlarmsFlowCollector.
 */
package app.alarms;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.alarm.model.CustomDays;
import app.alarm.model.EasyLevel;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;
import app.alarm.model.OffMissionType;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import app.util2.AppUtils;

import app.work.AlarmRepository;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

import java.util.ArrayList;

/**
 * Extends androidx ViewModel so that viewModelScope exists; every coroutine launched here is
 * cancelled when the view model is cleared.
 */
public final class AlarmViewModel extends ViewModel {
   /**
    * Hot event stream with no replay and no buffer (see the constructor): a list emitted while
    * nobody collects is dropped, and a new collector sees only lists emitted after it subscribes.
    */
   public final MutableSharedFlow alarmListEvents;
   /**
    * alarmState and mutableAlarmState are one object; the flow holds the mission type, starting as
    * OffMissionType.OFF and replaced by setSelectedMission.
    */
   public final MutableStateFlow alarmState;
   public final MutableStateFlow alarmTitle;
   public final MutableStateFlow alarmDayState;
   public final MutableStateFlow alarmEnabled;
   public final MutableStateFlow alarmNote;
   public final MutableStateFlow difficultyLevel;
   public final MutableStateFlow doNotDisturb;
   public final MutableStateFlow doSnooze;
   public final MutableStateFlow imagePath;
   public final MutableStateFlow missionCount;
   public final MutableStateFlow missionNumberOfTimes;
   public final MutableStateFlow mutableAlarmEnabled;
   public final MutableStateFlow mutableAlarmNote;
   public final MutableStateFlow mutableAlarmState;
   public final MutableStateFlow mutableAlarmTitle;
   public final MutableStateFlow mutableAlarmDayState;
   public final MutableStateFlow mutableDifficultyLevel;
   public final MutableStateFlow mutableDoNotDisturb;
   public final MutableStateFlow mutableDoSnooze;
   public final MutableStateFlow mutableImagePath;
   public final MutableStateFlow mutableMissionCount;
   public final MutableStateFlow mutableMissionNumberOfTimes;
   public final MutableStateFlow mutableProgress;
   public final MutableStateFlow mutableRepeatDays;
   public final MutableStateFlow mutableRepeatEnabled;
   public final MutableStateFlow mutableRequireShake;
   public final MutableStateFlow mutableSelectedMissionIndex;
   public final MutableStateFlow mutableSilentMode;
   public final MutableStateFlow mutableSnoozeCount;
   public final MutableStateFlow mutableSnoozeIntervalInMinutes;
   public final MutableStateFlow mutableSnoozeIntervalOption;
   public final MutableStateFlow mutableSoundName;
   public final MutableStateFlow mutableSoundPath;
   public final MutableStateFlow mutableVibrationEnabled;
   public final MutableStateFlow mutableVolume;
   public final MutableStateFlow mutableWakeUpCheckInMinutes;
   public final MutableStateFlow progress;
   public final MutableStateFlow repeatDays;
   public final MutableStateFlow repeatEnabled;
   public final MutableStateFlow requireShake;
   public final MutableSharedFlow sleepAlarmStateEvents;
   public final AlarmRepository repository;
   public final MutableStateFlow retryCount;
   /**
    * selectedDays has no mutable twin; setSelectedDays and resetToDefaults write it directly, and
    * it holds the raw list while alarmDayState holds the rule derived from it.
    */
   public final MutableStateFlow selectedDays;
   public final MutableStateFlow selectedMissionIndex;
   public final MutableStateFlow silentMode;
   public final MutableStateFlow snoozeCount;
   public final MutableStateFlow snoozeIntervalInMinutes;
   public final MutableStateFlow snoozeIntervalOption;
   public final MutableStateFlow soundName;
   public final MutableStateFlow soundPath;
   public final MutableStateFlow vibrationEnabled;
   public final MutableStateFlow volume;
   public final MutableStateFlow wakeUpCheckInMinutes;
   public final MutableStateFlow mutableRetryCount;
   /**
    * Log tag used by the setters here and read by the onStart and onCompletion hooks in this
    * package.
    */
   public final String tag;
   /** The wake-up and bedtime the sleep-mode time sheet picked (hour 0-23 as shown, minute, AM flag). */
   public final TimeSelection wakeupHour = new TimeSelection(Integer.valueOf(0));
   public final TimeSelection wakeupMinute = new TimeSelection(Integer.valueOf(0));
   public final TimeSelection wakeupAmPm = new TimeSelection(Boolean.TRUE);
   public final TimeSelection bedtimeHour = new TimeSelection(Integer.valueOf(0));
   public final TimeSelection bedtimeMinute = new TimeSelection(Integer.valueOf(0));
   public final TimeSelection bedtimeAmPm = new TimeSelection(Boolean.TRUE);

   /**
    * resetToDefaults does not mirror these starting values exactly. requireShake gets a different
    * value there, and silentMode and doNotDisturb are not reset at all. Check both places when
    * changing a default.
    */
   public AlarmViewModel(AlarmRepository repository) {
      this.repository = repository;
      this.tag = "AlarmViewModel";
      this.mutableAlarmState = StateFlowKt.MutableStateFlow(OffMissionType.OFF);
      this.alarmState = this.mutableAlarmState;
      this.mutableDifficultyLevel = StateFlowKt.MutableStateFlow(EasyLevel.INSTANCE);
      this.difficultyLevel = this.mutableDifficultyLevel;
      this.mutableWakeUpCheckInMinutes = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
      this.wakeUpCheckInMinutes = this.mutableWakeUpCheckInMinutes;
      this.mutableSnoozeIntervalInMinutes = StateFlowKt.MutableStateFlow(Integer.valueOf(1));
      this.snoozeIntervalInMinutes = this.mutableSnoozeIntervalInMinutes;
      // Snooze has two independent flows, the minute count (starting at 1) and an option value
      // (starting at 2); no code here keeps them in step, so a caller picking an option must also
      // set the minutes if both matter.
      this.mutableSnoozeIntervalOption = StateFlowKt.MutableStateFlow(Integer.valueOf(2));
      this.snoozeIntervalOption = this.mutableSnoozeIntervalOption;
      this.mutableDoSnooze = StateFlowKt.MutableStateFlow(Boolean.valueOf(true));
      this.doSnooze = this.mutableDoSnooze;
      this.mutableMissionNumberOfTimes = StateFlowKt.MutableStateFlow(Integer.valueOf(1));
      this.missionNumberOfTimes = this.mutableMissionNumberOfTimes;
      // Starts null, meaning no mission row is chosen yet; setSelectedMissionIndex only stores an
      // int, so null comes back only through resetToDefaults.
      this.mutableSelectedMissionIndex = StateFlowKt.MutableStateFlow(null);
      this.selectedMissionIndex = this.mutableSelectedMissionIndex;
      this.mutableVolume = StateFlowKt.MutableStateFlow(Integer.valueOf(50));
      this.volume = this.mutableVolume;
      this.mutableAlarmDayState = StateFlowKt.MutableStateFlow(EveryDay.INSTANCE);
      this.alarmDayState = this.mutableAlarmDayState;
      this.mutableVibrationEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(true));
      this.vibrationEnabled = this.mutableVibrationEnabled;
      this.mutableSilentMode = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
      this.silentMode = this.mutableSilentMode;
      this.mutableDoNotDisturb = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
      this.doNotDisturb = this.mutableDoNotDisturb;
      this.mutableAlarmEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
      this.alarmEnabled = this.mutableAlarmEnabled;
      this.selectedDays = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.mutableAlarmTitle = StateFlowKt.MutableStateFlow("");
      this.alarmTitle = this.mutableAlarmTitle;
      this.mutableAlarmNote = StateFlowKt.MutableStateFlow("");
      this.alarmNote = this.mutableAlarmNote;
      // Path and name live in separate flows, and setSelectedSoundPath and setSelectedSoundName
      // each change only one of them, so a caller choosing a sound sets both to keep the pair
      // matching.
      this.mutableSoundPath = StateFlowKt.MutableStateFlow("android.resource://com.talnoren.customizableclocks/2131951616");
      this.soundPath = this.mutableSoundPath;
      this.mutableSoundName = StateFlowKt.MutableStateFlow("Alarm Bell");
      this.soundName = this.mutableSoundName;
      this.mutableImagePath = StateFlowKt.MutableStateFlow("");
      this.imagePath = this.mutableImagePath;
      this.mutableSnoozeCount = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
      this.snoozeCount = this.mutableSnoozeCount;
      this.mutableMissionCount = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
      this.missionCount = this.mutableMissionCount;
      this.mutableRepeatEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(true));
      this.repeatEnabled = this.mutableRepeatEnabled;
      this.mutableRetryCount = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
      this.retryCount = this.mutableRetryCount;
      this.mutableProgress = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
      this.progress = this.mutableProgress;
      this.mutableRequireShake = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
      this.requireShake = this.mutableRequireShake;
      this.mutableRepeatDays = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.repeatDays = this.mutableRepeatDays;
      // The arguments are replay 0, extra buffer 0 and overflow SUSPEND: emit waits until every
      // current subscriber has taken the value, and with no subscribers it returns at once without
      // storing anything.
      this.alarmListEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.sleepAlarmStateEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   }

   /**
    * Writes each flow synchronously; StateFlow skips notification when the new value equals the
    * old one, so collectors hear only about fields that actually change. alarmEnabled, repeatDays
    * and the six wake-up and bedtime selections keep whatever they held, as do the two event
    * streams.
    */
   public final void resetToDefaults() {
      this.mutableAlarmState.setValue(OffMissionType.OFF);
      this.mutableDifficultyLevel.setValue(EasyLevel.INSTANCE);
      this.mutableWakeUpCheckInMinutes.setValue(Integer.valueOf(0));
      this.mutableSnoozeIntervalInMinutes.setValue(Integer.valueOf(1));
      this.mutableSnoozeIntervalOption.setValue(Integer.valueOf(2));
      this.mutableDoSnooze.setValue(Boolean.valueOf(true));
      this.mutableMissionNumberOfTimes.setValue(Integer.valueOf(1));
      this.mutableSelectedMissionIndex.setValue(null);
      this.mutableVolume.setValue(Integer.valueOf(50));
      this.mutableAlarmDayState.setValue(EveryDay.INSTANCE);
      this.mutableVibrationEnabled.setValue(Boolean.valueOf(true));
      // Reset pairs an empty day list with EveryDay by writing both flows directly; passing an
      // empty list through setSelectedDays would give NoDays instead.
      this.selectedDays.setValue(CollectionsKt.emptyList());
      this.mutableAlarmTitle.setValue("");
      this.mutableAlarmNote.setValue("");
      // Reset restores the bundled sound path and its "Alarm Bell" name.
      this.mutableSoundPath.setValue("android.resource://com.talnoren.customizableclocks/2131951616");
      this.mutableSoundName.setValue("Alarm Bell");
      this.mutableImagePath.setValue("");
      this.mutableSnoozeCount.setValue(Integer.valueOf(0));
      this.mutableMissionCount.setValue(Integer.valueOf(0));
      this.mutableRepeatEnabled.setValue(Boolean.valueOf(true));
      this.mutableRetryCount.setValue(Integer.valueOf(0));
      this.mutableProgress.setValue(Integer.valueOf(0));
      this.mutableRequireShake.setValue(Boolean.valueOf(true));
   }

   /**
    * Returns immediately: the save runs as a coroutine on viewModelScope, and the Job from launch
    * is dropped, so callers cannot wait for it or cancel it. Clearing the view model cancels a
    * save that is still running. enabled is passed to the job unchanged.
    */
   public final void saveAlarm(AlarmState alarmState, boolean enabled) {
      AppUtils.checkParameterNotNull(alarmState, "alarmState");
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveAlarmStateJobKt.saveAlarmStateJob(this, alarmState, enabled, (Continuation) continuation));
   }

   /**
    * Same launch pattern as saveAlarm, handing state and enabled to the sleep-alarm save job.
    */
   public final void saveSleepAlarm(SleepAlarmState state, boolean enabled) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSleepAlarmJobKt.saveSleepAlarmJob(this, state, enabled, (Continuation) continuation));
   }

   /**
    * Loads the alarm list again: the repository's alarms go to alarmListEvents (the list screens and the DND page
    * collect it), with the GetAlarmsStart hook logging the start; the job is discarded.
    */
   public final void getAllAlarms() {
      // Each call starts a separate collection that runs until the repository flow ends or the
      // scope is cleared. Every running collection forwards its own emissions, and because
      // alarmListEvents has no buffer, each forward waits for all subscribers.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FlowKt.onStart(this.repository.getAllAlarms(), new GetAlarmsStart(this, null)).collect(new AlarmsFlowCollector(this, 0), (Continuation) continuation));
   }

   /**
    * The sleep-mode screen's on/off toggle: the state takes the new enabled flag and its row is updated (same IO job
    * as the other sleep-alarm writes); the returned job is discarded like saveSleepAlarm's.
    */
   public final void updateSleepAlarmState(SleepAlarmState state, boolean enabled) {
      // The flag is set on the passed object before the job launches, so the job and any other
      // holder of the same object see the new value even before the job runs.
      state.setEnabled(enabled);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSleepAlarmStateJobKt.saveSleepAlarmStateJob(this, state, enabled, (Continuation) continuation));
   }

   /**
    * Single write point for the day rule; setSelectedDays derives its value and calls through
    * here.
    */
   public final void setAlarmDayState(AlarmDayState condition) {
      AppUtils.checkParameterNotNull(condition, "condition");
      this.mutableAlarmDayState.setValue(condition);
   }

   public final void setDifficultyLevel(DifficultyLevel difficultyLevel) {
      AppUtils.checkParameterNotNull(difficultyLevel, "difficultyLevel");
      Log.d(this.tag, "setDifficultyLevel: " + difficultyLevel);
      this.mutableDifficultyLevel.setValue(difficultyLevel);
   }

   public final void setDoNotDisturb(boolean enabled) {
      Log.d(this.tag, "setDND: " + enabled);
      this.mutableDoNotDisturb.setValue(enabled);
   }

   public final void setDoSnooze(boolean enabled) {
      Log.d(this.tag, "setDoSnooze: " + enabled);
      this.mutableDoSnooze.setValue(enabled);
   }

   /**
    * No range check is made, so 0 or a negative count is stored as given.
    */
   public final void setMissionNumberOfTimes(int times) {
      Log.d(this.tag, "setMissionNumberOfTimes: " + times);
      this.mutableMissionNumberOfTimes.setValue(times);
   }

   /**
    * Stores the list, then derives the day rule: an empty list gives NoDays, otherwise CustomDays
    * wraps the same list, so two chosen days give CustomDays of those two. The list is stored by
    * reference and StateFlow compares with equals, so editing this list in place and passing it
    * again does not notify collectors; pass a new list instead.
    */
   public final void setSelectedDays(ArrayList days) {
      this.selectedDays.setValue(days);
      AlarmDayState dayState;
      if (days.isEmpty()) {
         dayState = NoDays.INSTANCE;
      } else {
         dayState = new CustomDays(days);
      }

      this.setAlarmDayState(dayState);
   }

   public final void setSelectedImagePath(String selectedImagePath) {
      AppUtils.checkParameterNotNull(selectedImagePath, "selectedImagePath");
      this.mutableImagePath.setValue(selectedImagePath);
   }

   /**
    * The mission choice is written into the alarm-state flow, replacing OffMissionType.OFF or the
    * previous mission. The index is kept separately through setSelectedMissionIndex, and neither
    * setter updates the other.
    */
   public final void setSelectedMission(MissionType missionType) {
      AppUtils.checkParameterNotNull(missionType, "missionType");
      Log.d(this.tag, "setSelectedMission: " + missionType);
      this.mutableAlarmState.setValue(missionType);
   }

   public final void setSelectedMissionIndex(int index) {
      Log.d(this.tag, "setSelectedMissionIndex: " + index);
      this.mutableSelectedMissionIndex.setValue(index);
   }

   public final void setSelectedSoundName(String selectedSoundName) {
      AppUtils.checkParameterNotNull(selectedSoundName, "selectedSoundName");
      this.mutableSoundName.setValue(selectedSoundName);
   }

   public final void setSelectedSoundPath(String selectedSoundPath) {
      AppUtils.checkParameterNotNull(selectedSoundPath, "selectedSoundPath");
      this.mutableSoundPath.setValue(selectedSoundPath);
   }

   public final void setSilentMode(boolean enabled) {
      Log.d(this.tag, "setSilentMode: " + enabled);
      this.mutableSilentMode.setValue(enabled);
   }

   /**
    * Stores only the option; snoozeIntervalInMinutes is left as it was.
    */
   public final void setSnoozeIntervalOption(int option) {
      Log.d(this.tag, "setSnoozeIntervalTimeInMinutes: " + option);
      this.mutableSnoozeIntervalOption.setValue(option);
   }

   public final void setSnoozeIntervalTimeInMinutes(int minutes) {
      Log.d(this.tag, "setSnoozeIntervalTimeInMinutes: " + minutes);
      this.mutableSnoozeIntervalInMinutes.setValue(minutes);
   }

   /**
    * The only setter here without a log line; the value is stored unclamped and starts at 50.
    */
   public final void setVolume(int volume) {
      this.mutableVolume.setValue(volume);
   }

   /**
    * Any int is stored; the value starts at 0, and resetToDefaults returns it to 0.
    */
   public final void setWakeUpCheckInMinutes(int minutes) {
      Log.d(this.tag, "setWakeUpCheckInMinutes: " + minutes);
      this.mutableWakeUpCheckInMinutes.setValue(minutes);
   }
}
