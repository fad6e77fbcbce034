/*
 * Schedules, reschedules and cancels exact AlarmManager broadcasts for regular and sleep-mode
 * alarms, and formats how long remains until they ring. Each scheduled alarm is a PendingIntent to
 * AlarmBroadcastReceiver or SleepAlarmBroadcastReceiver. It carries the alarm state under
 * "alarm_config" and is keyed by a request code: either the alarm id, or a base times ten plus a
 * Calendar weekday. The codes are written back onto the state and saved through AlarmViewModel in
 * a coroutine, so cancelAlarms can later rebuild and cancel the same PendingIntents. Weekday
 * trigger times come from getNextAlarmTimeMillis, and one-off times come from today-or-tomorrow
 * calendar math. The object also holds unrelated helpers: perspective resampling of a ZXing
 * BitMatrix, themed drawable loading with a fallback flag kept in a shared field, moving
 * WorkManager's database into the no-backup directory, and restoring the ringer before stopping
 * the notification listener service.
 */
package alarm.util

import app.alarm.model.SleepType
import app.alarm.model.WakeUpType
import app.alarms.AlarmViewModel
import app.alarms.updateAlarm
import app.alarms.updateSleepAlarm
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.work.Logger
import com.google.zxing.NotFoundException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.PerspectiveTransform
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Vibrator
import android.util.Log
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AlarmUtils {
    // Method to cancel alarms
    @JvmStatic
    fun cancelAlarms(context: Activity, alarmState: AlarmState) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Iterate over all request codes and cancel the corresponding alarms
        alarmState.requestCodes.forEach { requestCode ->
            val intent = Intent(context, AlarmBroadcastReceiver::class.java)
            // FLAG_NO_CREATE makes getBroadcast return null instead of creating a PendingIntent
            // when none matches, so codes that were never scheduled are skipped. Matching compares
            // the request code and the intent's component but not its extras, so this extra-less
            // intent still finds the ones built with alarm_config.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
            )

            // Only the system alarms are removed here; the stored requestCodes list on the state
            // is left as it was.
            pendingIntent?.let {
                alarmManager.cancel(it)
                Log.d("AlarmUtils", "Canceled alarm with requestCode: $requestCode")
            }
        }
    }

    /**
     * Converts both 12-hour times to 24-hour form (12 AM becomes 0, 12 PM stays 12) and returns
     * the gap to the next occurrence of the selected time, after a localized prefix. Example:
     * current 11:15 PM (23:15) and selected 6:00 AM (06:00); the alarm calendar falls before the
     * current one, so a day is added, leaving 6h45m and "…: 06 hr 45 min". Equal times give 00 hr
     * 00 min.
     */
    @JvmStatic
    fun formatTimeRemaining(
        context: Context,
        currentHour: Int,
        currentMinute: Int,
        isCurrentAm: Boolean,
        selectedHour: Int,
        selectedMinute: Int,
        isSelectedAm: Boolean
    ): String {
        // Convert to 24-hour format
        val selectedHour24 = if (isSelectedAm) {
            if (selectedHour == 12) 0 else selectedHour
        } else {
            if (selectedHour == 12) 12 else selectedHour + 12
        }

        val currentHour24 = if (isCurrentAm) {
            if (currentHour == 12) 0 else currentHour
        } else {
            if (currentHour == 12) 12 else currentHour + 12
        }

        val currentTimeCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, currentHour24)
            set(Calendar.MINUTE, currentMinute)
            set(Calendar.SECOND, 0)
        }

        val alarmTimeCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, selectedHour24)
            set(Calendar.MINUTE, selectedMinute)
            set(Calendar.SECOND, 0)
        }

        // Handle case where the selected time is earlier than the current time (i.e., next day)
        if (alarmTimeCalendar.before(currentTimeCalendar)) {
            // Only a strictly earlier time is moved, and adding to DAY_OF_YEAR lets Calendar roll
            // over month and year ends.
            alarmTimeCalendar.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
        }

        // Calculate time difference in milliseconds
        val timeDifferenceMillis = alarmTimeCalendar.timeInMillis - currentTimeCalendar.timeInMillis

        // Calculate remaining hours and minutes from milliseconds
        val remainingHours = TimeUnit.MILLISECONDS.toHours(timeDifferenceMillis)
        // toMinutes gives the total minutes, so the modulo keeps only the part not already counted
        // in the hours.
        val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceMillis) % 60


        // Return formatted string indicating how long until the alarm starts
        return String.format(context.getString(R.string.time_remaining) + ": %02d hr %02d min", remainingHours, remainingMinutes)
    }

    /**
     * Schedules a single exact alarm whose PendingIntent uses alarmId as its request code, then
     * stores the codes on the state. When reschedule is true, minutes is taken as an absolute
     * epoch-millisecond trigger time and hour is only logged. Otherwise hour and minutes are a
     * clock time today, moved to tomorrow if that moment has already been reached.
     */
    @JvmStatic
    fun createAlarm(
        context: Activity,
        alarmState: AlarmState,
        hour: Int,
        minutes: Long,
        lifecycleScope: CoroutineScope,
        alarmViewModel: AlarmViewModel,
        reschedule: Boolean,
        onCreated: () -> Unit
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
            putExtra("alarm_config", alarmState)
        }

        val requestCodes = ArrayList<Int>()
        // A snooze (reschedule) keeps the alarm's weekday codes, so switching it off still cancels them.
        if (reschedule) requestCodes.addAll(alarmState.requestCodes - alarmState.alarmId)
        // Subtracting alarmId above keeps the id from being listed twice when it was already among
        // the stored codes, so it appears once, at the end.
        requestCodes.add(alarmState.alarmId)

        // The request code is always alarmId and FLAG_UPDATE_CURRENT replaces the extras, so
        // calling this again for the same alarm reuses one PendingIntent. setExact with it then
        // replaces the earlier trigger instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmState.alarmId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Calculate the timeInMillis for the alarm
        val timeInMillis = if (reschedule) {
            minutes
        } else {
            // Milliseconds are kept from the current time, so the trigger lands a fraction of a
            // second past the minute. Example: hour 7, minutes 30 at 08:00 gives 07:30 today,
            // which is not after now, so the alarm is set for 07:30 tomorrow.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minutes.toInt())
                set(Calendar.SECOND, 0)
            }

            // If the selected time is earlier than the current time, set the alarm for the next day
            if (calendar.timeInMillis <= Calendar.getInstance().timeInMillis) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            calendar.timeInMillis
        }

        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            timeInMillis,
            pendingIntent
        )

        // Launch a coroutine to update the alarm state in the database
        lifecycleScope.launch {
            alarmState.requestCodes = requestCodes
            alarmViewModel.updateAlarm(alarmState)
        }
        // onCreated runs as soon as launch returns, so it can run before updateAlarm has finished
        // saving.
        onCreated()
        Log.d("AlarmUtils", "createAlarm: hour $hour, minutes $minutes timeInMillis $timeInMillis alarmState $alarmState")
    }

    /**
     * Schedules one exact sleep-mode broadcast under the caller's request code. A SleepType state
     * triggers at its sleep time, and any other type triggers at its wake-up time; both go through
     * calculateSleepTriggerTime, which on reschedule uses the snooze interval and writes
     * nextTriggerTime onto the state. Only a WakeUpType state gets its request codes saved, while
     * onCreated is called for every type.
     */
    @JvmStatic
    fun createSleepAlarm(
        context: FragmentActivity,
        alarmState: SleepAlarmState,
        requestCode: Int,
        lifecycleScope: LifecycleCoroutineScope,
        alarmViewModel: AlarmViewModel,
        reschedule: Boolean,
        onCreated: () -> Unit
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, SleepAlarmBroadcastReceiver::class.java).apply {
            putExtra("alarm_config", alarmState)
        }

        val requestCodes = ArrayList<Int>()
        requestCodes.add(requestCode)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val timeInMillis =
            if (alarmState.sleepAlarmType is SleepType)
                calculateSleepTriggerTime(alarmState.sleepAlarmHour, alarmState.sleepAlarmMinute, alarmState, reschedule)
            else
                calculateSleepTriggerTime(alarmState.wakeUpAlarmHour, alarmState.wakeUpAlarmMinute, alarmState, reschedule)


        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            timeInMillis,
            pendingIntent
        )

        if (alarmState.sleepAlarmType is WakeUpType) {
            lifecycleScope.launch {
                alarmState.requestCodes = requestCodes
                alarmViewModel.updateSleepAlarm(alarmState)
            }
        }
        onCreated()

        Log.d("AlarmUtils", "createSleepModeAlarm: timeInMillis $timeInMillis \nalarmState $alarmState")
    }


    /**
     * Zero-pads both parts without range checks, so 7 and 5 give "07:05".
     */
    @JvmStatic
    fun formatTime(hour: Int, minutes: Int): String {
        return String.format("%02d:%02d", hour, minutes)
    }

    /**
     * Converts a 12-hour hour to a two-digit 24-hour string: 12 AM gives "00", 12 PM gives "12"
     * and 3 PM gives "15".
     */
    @JvmStatic
    fun formatHour(hour: Int, isAm: Boolean): String {
        Log.d("AlarmUtils", "formattedHour: func hour $hour isAm $isAm")
        val formattedHour = if (isAm) {
            if (hour == 12) 0 else hour
        } else {
            if (hour == 12) 12 else hour + 12
        }

        return String.format("%02d", formattedHour)
    }

    /**
     * Marks the alarm disabled with nextTriggerTime 0 and saves it in a coroutine on the given
     * scope. It does not touch AlarmManager; pending broadcasts are removed by cancelAlarms.
     */
    @JvmStatic
    fun updateAlarmState(
        context: FragmentActivity,
        alarmState: AlarmState,
        lifecycleScope: LifecycleCoroutineScope,
        alarmViewModel: AlarmViewModel
    ) {
        lifecycleScope.launch {
            // Change the alarm state to reflect that the alarm has stopped
            alarmState.isEnabled = false
            alarmState.nextTriggerTime = 0L

            // Update the alarm state in the database
            alarmViewModel.updateAlarm(alarmState)
        }
    }

    /**
     * Maps a three-letter English day name to its Calendar.DAY_OF_WEEK number, from Sunday 1
     * through Saturday 7. Matching is case-sensitive, so "mon" throws IllegalArgumentException.
     */
    @JvmStatic
    fun dayNameToInt(dayName: String): Int {
        return when (dayName) {
            "Mon" -> 2
            "Tue" -> 3
            "Wed" -> 4
            "Thu" -> 5
            "Fri" -> 6
            "Sat" -> 7
            "Sun" -> 1
            else -> throw IllegalArgumentException("Invalid day name: $dayName")
        }
    }

    /**
     * Returns a short countdown to the next ring, where selectedDays holds Calendar weekday
     * numbers and an empty list means a one-off alarm. For a gap of a day or more, only the
     * whole-day count is shown; below that, hours and minutes are shown.
     */
    @JvmStatic
    fun formatNextRingTime(isAm: Boolean, hour: Int, minute: Int, selectedDays: ArrayList<Int>): String {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        // Convert to 24-hour format
        val hour24 = if (isAm) {
            if (hour == 12) 0 else hour
        } else {
            if (hour == 12) 12 else hour + 12
        }

        // True when the alarm time today is not after the current time
        val timePassed = hour24 < currentHour || (hour24 == currentHour && minute <= currentMinute)

        // Days until the alarm rings: tomorrow/today without selected days, otherwise the nearest selected day
        val daysUntilAlarm = if (selectedDays.isEmpty()) {
            if (timePassed) 1 else 0
        } else {
            // Example: today is Wednesday (4) at 10:00 with a 9 AM alarm on [4, 6]. Wednesday
            // gives 0, which becomes 7 because the time has passed; Friday gives (6 - 4 + 7) % 7 =
            // 2; the minimum is 2.
            var minDays = Int.MAX_VALUE
            for (day in selectedDays) {
                var days = (day - currentDay + 7) % 7
                if (days == 0) {
                    days = if (timePassed) 7 else 0
                }
                minDays = minOf(minDays, days)
            }
            minDays
        }

        val alarmCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, daysUntilAlarm)
            set(Calendar.HOUR_OF_DAY, hour24)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Continuing the example at 10:00:00, the gap is two days minus one hour, so totalHours is
        // 47, days is 1 and remainingHours is 23, giving "Ring in 1 day". Seconds of the current
        // time make the minutes round down, so a gap a few seconds short of 5h30m shows 05h : 29
        // min.
        val timeDifferenceMillis = alarmCalendar.timeInMillis - System.currentTimeMillis()
        val totalHours = TimeUnit.MILLISECONDS.toHours(timeDifferenceMillis)
        val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceMillis) % 60
        val days = (totalHours / 24).toInt()
        val remainingHours = (totalHours % 24).toInt()

        return if (days > 0) {
            String.format("Ring in %d day%s", days, if (days > 1) "s" else "", remainingHours, remainingMinutes)
        } else {
            String.format("Ring in %02dh : %02d min", remainingHours, remainingMinutes)
        }
    }

    /**
     * Returns the Calendar weekday number of the first selected day strictly after today, wrapping
     * to the earliest selected day of the week when none comes later. Today is returned only
     * through that wrap. On a Friday (6) with ["Mon", "Fri"] the result is Monday (2), and with
     * only ["Fri"] it is 6. Unknown names are dropped, and a list with no known names makes
     * first() throw NoSuchElementException.
     */
    @JvmStatic
    fun getNextSelectedDay(selectedDays: List<String>): Int {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK) // Current day of the week in Calendar format (1 = Sunday, 7 = Saturday)

        val dayNameToInt = mapOf(
            "Sun" to Calendar.SUNDAY,
            "Mon" to Calendar.MONDAY,
            "Tue" to Calendar.TUESDAY,
            "Wed" to Calendar.WEDNESDAY,
            "Thu" to Calendar.THURSDAY,
            "Fri" to Calendar.FRIDAY,
            "Sat" to Calendar.SATURDAY
        )

        // Convert the selected day names to their Calendar equivalents and sort them
        val selectedDayInts = selectedDays.mapNotNull { dayNameToInt[it] }.sorted()

        // Find the next day in sequence that comes after the current day
        val nextDay = selectedDayInts.find { it > currentDay }

        // If no such day is found, loop back to the first day in the week and return that
        return nextDay ?: selectedDayInts.first()
    }

    /**
     * Returns the epoch-millisecond trigger for a sleep alarm. On reschedule it ignores hour and
     * minute, adds the state's snooze interval to the current time and also stores that value in
     * nextTriggerTime. For example, a 10-minute interval at 22:00:00 gives 22:10:00. Otherwise it
     * takes hour:minute today, or tomorrow when that moment is not after now.
     */
    @JvmStatic
    fun calculateSleepTriggerTime(hour: Int, minute: Int, alarmState: SleepAlarmState, reschedule: Boolean): Long {
        val timeInMillis: Long
        if (reschedule) {
            // Snooze: trigger after the snooze interval from now
            val snoozeIntervalTimeInMinutes = alarmState.snoozeIntervalTimeInMinutes
            val currentTimeMillis = System.currentTimeMillis()
            timeInMillis = TimeUnit.MINUTES.toMillis(snoozeIntervalTimeInMinutes.toLong()) + currentTimeMillis
            alarmState.nextTriggerTime = timeInMillis
            Log.d("AlarmUtils", "snoozeAlarm: snoozeTimeInMillis $timeInMillis")
        } else {
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }

            // If the time has already passed today, use the next day
            if (calendar.timeInMillis <= Calendar.getInstance().timeInMillis) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            timeInMillis = calendar.timeInMillis
        }
        return timeInMillis
    }

    /**
     * Schedules one exact weekly broadcast for each entry of selectedDaysInt, which are Calendar
     * weekday numbers. It then saves the full list of request codes on the state so cancelAlarms
     * can remove every one. Each code is alarmId * 10 + weekday, so alarm 3 on Monday (2) and
     * Friday (6) uses codes 32 and 36. An empty list schedules nothing and saves an empty list.
     */
    @JvmStatic
    fun scheduleAlarms(
        context: Activity,
        hour: Int,
        minutes: Int,
        selectedDaysInt: List<Int>, // Pass the selected days in as an Int list
        alarmState: AlarmState,
        lifecycleScope: CoroutineScope,
        alarmViewModel: AlarmViewModel,
        onCreated: () -> Unit
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var timeInMillis = 0L

        val requestCodes = ArrayList<Int>()

        selectedDaysInt.forEach { dayOfWeek ->
            timeInMillis = AlarmUtils.getNextAlarmTimeMillis(dayOfWeek, hour, minutes)

            val intent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
                putExtra("alarm_config", alarmState)
            }
            val uniqueRequestCode = alarmState.alarmId * 10 + dayOfWeek
            requestCodes.add(uniqueRequestCode)

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                uniqueRequestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                timeInMillis,
                pendingIntent
            )

            Log.d("AlarmUtils", "scheduleAlarms: hour $hour, minutes $minutes timeInMillis $timeInMillis \ndayOfWeek $dayOfWeek\nalarmState $alarmState")
        }

        // Launch a coroutine to update the alarm state in the database
        lifecycleScope.launch {
            alarmState.requestCodes = requestCodes
            alarmViewModel.updateAlarm(alarmState)
        }

        // As in createAlarm, onCreated can run before the save has finished.
        onCreated()
    }

    /**
     * Re-arms a single weekday of a repeating alarm at the state's stored hour and minute, on the
     * next occurrence of nextDay. It reuses the same alarmId * 10 + day code that scheduleAlarms
     * used, so the replaced PendingIntent stays cancellable through the codes already saved. The
     * state itself is not saved here.
     */
    @JvmStatic
    fun scheduleNextAlarm(
        context: Context,
        alarmState: AlarmState,
        nextDay: Int // Pass the next day in as an Int
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val alarmTimeInMillis = AlarmUtils.getNextAlarmTimeMillis(nextDay, alarmState.alarmHour, alarmState.alarmMinute)

        val requestCodes = ArrayList<Int>()

        val intent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
            putExtra("alarm_config", alarmState)
        }
        val uniqueRequestCode = alarmState.alarmId * 10 + nextDay
        requestCodes.add(uniqueRequestCode)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            uniqueRequestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            alarmTimeInMillis,
            pendingIntent
        )


        Log.d("AlarmUtils", "Next alarm scheduled for day $nextDay at time ${alarmState.alarmTime} alarmTimeInMillis $alarmTimeInMillis")
    }

    /**
     * Re-arms one weekday of a sleep-mode alarm. A SleepType state uses the fixed base 50 and its
     * sleep time, while any other type uses alarmId and its wake-up time. The code is base * 10 +
     * nextDay, so a SleepType alarm for Tuesday (3) uses 503, matching what scheduleSleepAlarms
     * created for that day.
     */
    @JvmStatic
    fun scheduleNextSleepAlarm(
        context: Context,
        alarmState: SleepAlarmState,
        nextDay: Int // Pass the next day in as an Int
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val alarmTimeInMillis: Long
        val requestCode: Int

        if (alarmState.sleepAlarmType is SleepType) {
            requestCode = 50
            alarmTimeInMillis = AlarmUtils.getNextAlarmTimeMillis(nextDay, alarmState.sleepAlarmHour, alarmState.sleepAlarmMinute)
        } else {
            requestCode = alarmState.alarmId
            alarmTimeInMillis = AlarmUtils.getNextAlarmTimeMillis(nextDay, alarmState.wakeUpAlarmHour, alarmState.wakeUpAlarmMinute)
        }

        val requestCodes = ArrayList<Int>()

        val intent = Intent(context, SleepAlarmBroadcastReceiver::class.java).apply {
            putExtra("alarm_config", alarmState)
        }
        val uniqueRequestCode = (requestCode * 10) + nextDay
        requestCodes.add(uniqueRequestCode)

        Log.d("AlarmUtils", "scheduleNextSleepAlarm: $uniqueRequestCode \n$alarmState")

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            uniqueRequestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            alarmTimeInMillis,
            pendingIntent
        )

        Log.d("AlarmUtils", "Next sleep alarm scheduled for day $nextDay alarmTimeInMillis $alarmTimeInMillis")
    }

    /**
     * Works like scheduleAlarms but for sleep mode, with the same code scheme as
     * scheduleNextSleepAlarm, so SleepType alarms take codes 501 to 507 for weekdays 1 to 7
     * whatever their alarmId. Request codes are saved, and onCreated is called, only for a
     * WakeUpType state; for any other type the caller gets no callback.
     */
    @JvmStatic
    fun scheduleSleepAlarms(
        context: FragmentActivity,
        selectedDaysInt: List<Int>,
        alarmState: SleepAlarmState,
        lifecycleScope: LifecycleCoroutineScope,
        alarmViewModel: AlarmViewModel,
        onCreated: () -> Unit
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var timeInMillis = 0L

        val requestCodes = ArrayList<Int>()

        selectedDaysInt.forEach { dayOfWeek ->

            val requestCode: Int

            if (alarmState.sleepAlarmType is SleepType) {
                timeInMillis = getNextAlarmTimeMillis(dayOfWeek, alarmState.sleepAlarmHour, alarmState.sleepAlarmMinute)
                requestCode = 50
            } else {
                requestCode = alarmState.alarmId
                timeInMillis = AlarmUtils.getNextAlarmTimeMillis(dayOfWeek, alarmState.wakeUpAlarmHour, alarmState.wakeUpAlarmMinute)
            }

            val intent = Intent(context, SleepAlarmBroadcastReceiver::class.java).apply {
                putExtra("alarm_config", alarmState)
            }
            val uniqueRequestCode = (requestCode * 10) + dayOfWeek
            requestCodes.add(uniqueRequestCode)

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                uniqueRequestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                timeInMillis,
                pendingIntent
            )

            Log.d("AlarmUtils", "scheduleSleepAlarms: timeInMillis $timeInMillis \ndayOfWeek $dayOfWeek\nalarmState $alarmState")
        }

        if (alarmState.sleepAlarmType is WakeUpType) {
            // Launch a coroutine to update the alarm state in the database
            lifecycleScope.launch {
                alarmState.requestCodes = requestCodes
                alarmViewModel.updateSleepAlarm(alarmState)
            }
            onCreated()
        }
    }


    /**
     * Returns the next occurrence, in epoch milliseconds, of the given Calendar weekday at
     * hourOfDay:minute:00.000. Setting DAY_OF_WEEK picks that day within the calendar's current
     * week, whose first day follows the default locale, so the result can lie in the past. A
     * moment at or before now is pushed exactly one week. Example: called on a Friday for Monday
     * (2) at 07:00, this week's Monday has passed, so next Monday at 07:00 is returned.
     */
    @JvmStatic
    fun getNextAlarmTimeMillis(dayOfWeek: Int, hourOfDay: Int, minute: Int): Long {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
        }

        val currentTimeInMillis = System.currentTimeMillis()

        // If the selected time has already passed today, set the alarm for the next week
        if (calendar.timeInMillis <= currentTimeInMillis) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }

        return calendar.timeInMillis
    }

    /**
     * The URI path carries the numeric resource id rather than a resource name, under the app's
     * own package.
     */
    @JvmStatic
    fun getAlarmSoundUri(soundRes: Int, context: Context): Uri {
        return try {
            val packageName = context.packageName
            Uri.parse("android.resource://$packageName/$soundRes")
        } catch (e: Exception) {
            Log.e("AlarmUtils", "returnAlarmSound: $e")
            Uri.parse("")  // Fallback to an empty Uri if there's an error
        }
    }

    /**
     * Resamples input into a new width-by-height BitMatrix. Each output pixel centre (x + 0.5, y +
     * 0.5) is mapped through the perspective transform, and the input bit at the truncated result
     * is copied. Rows are processed one at a time using one interleaved float array of width x,y
     * pairs. A mapped point more than one pixel outside the input, or a read that still lands out
     * of range, ends with NotFoundException, so callers get either a complete image or that
     * exception.
     */
    fun transformBitmap(input: BitMatrix, width: Int, height: Int, transform: PerspectiveTransform): BitMatrix {
        if (width <= 0 || height <= 0) throw NotFoundException.getNotFoundInstance()
        val result = BitMatrix(width, height)
        // points[2i] holds the x and points[2i+1] the y of output column i.
        val pointCount = width * 2
        val points = FloatArray(pointCount)
        var yValue: Float
        for (y in 0 until height) {
            yValue = y.toFloat() + 0.5f
            for (x in points.indices step 2) {
                points[x] = (x / 2).toFloat() + 0.5f
                points[x + 1] = yValue
            }

            // Apply the perspective transform to every point
            transform.transformPoints(points)

            val inputWidth = input.width
            val inputHeight = input.height

            // Nudge points just outside the edges back inside, starting from the front
            var copied = true
            // The loop stops at the first point that needed no nudge, so only the leading run of
            // the row is checked. Example with inputWidth 100: x = -0.7 truncates to 0 and is left
            // alone, x = -1.4 truncates to -1 and is moved to 0, x = 100.2 truncates to 100 and is
            // moved to 99, and x = -2.3 truncates to -2 and throws.
            run {
                var x = 0
                while (x < pointCount && copied) {
                    val px = points[x].toInt()   // Convert to Int
                    val py = points[x + 1].toInt() // Convert to Int
                    if (px < -1 || px > inputWidth || py < -1 || py > inputHeight) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    copied = false
                    if (px == -1) {
                        points[x] = 0.0f
                        copied = true
                    } else if (px == inputWidth) {
                        points[x] = (inputWidth - 1).toFloat()
                        copied = true
                    }
                    if (py == -1) {
                        points[x + 1] = 0.0f
                        copied = true
                    } else if (py == inputHeight) {
                        points[x + 1] = (inputHeight - 1).toFloat()
                        copied = true
                    }
                    x += 2
                }
            }
            // Same nudging, starting from the back
            copied = true
            // Mirrors the front pass from the last pair backwards; points in the middle of the row
            // are checked by neither pass.
            var x = pointCount - 2
            while (x >= 0 && copied) {
                val px = points[x].toInt()
                val py = points[x + 1].toInt()
                if (px < -1 || px > inputWidth || py < -1 || py > inputHeight) {
                    throw NotFoundException.getNotFoundInstance()
                }
                when (px) {
                    -1 -> {
                        points[x] = 0.0f
                        copied = true
                    }
                    inputWidth -> {
                        points[x] = (inputWidth - 1).toFloat()
                        copied = true
                    }
                    else -> copied = false
                }
                when (py) {
                    -1 -> {
                        points[x + 1] = 0.0f
                        copied = true
                    }
                    inputHeight -> {
                        points[x + 1] = (inputHeight - 1).toFloat()
                        copied = true
                    }
                }
                x -= 2
            }



            // A read outside the input that surfaces as ArrayIndexOutOfBoundsException is reported
            // as NotFoundException instead.
            x = 0
            while (x < pointCount) {
                try {
                    if (input.get(points[x].toInt(), points[x + 1].toInt())) {
                        // The output column is x / 2 because points holds pairs.
                        result.set(x / 2, y)
                    }
                } catch (aioobe: ArrayIndexOutOfBoundsException) {
                    throw NotFoundException.getNotFoundInstance()
                }
                x += 2
            }
        }
        return result
    }

    /**
     * Loads a drawable, preferring AppCompat's themed loader while vectorDrawablesSupported is
     * true. Otherwise it uses ResourcesCompat with the given theme or, if none is given, the
     * context's own theme. target is used only to compare package names with context when the
     * themed loader throws IllegalStateException. A Resources.NotFoundException from the themed
     * path is swallowed and retried through ResourcesCompat, which can still throw it.
     */
    fun getCompatDrawable(target: Context, context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        var thm = theme

        try {
            if (vectorDrawablesSupported) {
                return getThemedDrawable(context, resId, thm)
            }
        } catch (e: NoClassDefFoundError) {
            // Skip the themed path on all later calls
            vectorDrawablesSupported = false
        } catch (ise: IllegalStateException) {
            // Rethrow for the same package; for another app's context load the drawable directly
            if (target.packageName == context.packageName) {
                throw ise
            }
            return ContextCompat.getDrawable(context, resId)
        } catch (notFoundException: Resources.NotFoundException) {
            // ignored
        }

        // If we get here, we fall back
        thm = thm ?: context.theme
        return ResourcesCompat.getDrawable(context.resources, resId, thm)
    }

    var uiModeManager: UiModeManager? = null

    @Volatile
    var primaryCache: Any? = null
    @Volatile
    var secondaryCache: Any? = null

    @JvmField
    var vibrator: Vibrator? = null

    @JvmField
    var alarmsScheduled: Boolean = false

    @JvmField
    var primaryScope: ((Any?) -> Any?)? = null

    @JvmField
    var secondaryScope: ((Any?) -> Any?)? = null

    @Volatile
    var vectorDrawablesSupported: Boolean = true

    /**
     * Resolves a drawable through AppCompatResources. When a theme is given, the context is first
     * wrapped in a ContextThemeWrapper so the resource's theme attributes resolve against that
     * theme. The override configuration is applied right after the wrapper is built, before
     * anything asks it for resources.
     */
    fun getThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
        var contextToUse = context
        if (theme != null) {
            val themedContext = ContextThemeWrapper(contextToUse, theme)
            themedContext.applyOverrideConfiguration(theme.resources.configuration)
            contextToUse = themedContext
        }

        return AppCompatResources.getDrawable(contextToUse, id)
    }

    /**
     * Moves WorkManager's database file androidx.work.workdb and its -journal, -shm and -wal
     * companions from the app's database directory into noBackupFilesDir. It does nothing unless
     * the main database file exists. Each file is moved with File.renameTo: an absent companion is
     * skipped, an existing target only triggers a warning before the rename, and a failed rename
     * is only logged and leaves that file where it was.
     */
    fun migrateWorkDatabase(context: Context) {
        val databasePath = context.getDatabasePath("androidx.work.workdb")

        // Check if the old WorkDatabase is present
        if (databasePath.exists()) {
            Logger.get().debug(
                Logger.tagWithPrefix("WrkDbPathHelper"),
                "Migrating WorkDatabase to the no-backup directory"
            )

            // Get the old database path (original location)
            val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")

            // Get the new no-backup directory path
            val newDatabasePath = File(
                context.noBackupFilesDir,
                "androidx.work.workdb"
            )

            // File pairs to move (old path to new path): the extra files first, then the database itself
            val toMigrate = arrayOf("-journal", "-shm", "-wal").associate { s ->
                File(oldDatabasePath.path + s) to File(newDatabasePath.path + s)
            } + (oldDatabasePath to newDatabasePath)

            // Move all files including os and journal files
            for ((old, target) in toMigrate) {
                if (old.exists()) { // Use exists() to check file existence
                    if (target.exists()) {
                        Logger.get().warning(
                            Logger.tagWithPrefix("WrkDbPathHelper"),
                            "Over-writing contents of $target"
                        )
                    }
                    val succeeded = old.renameTo(target)
                    if (succeeded) {
                        Logger.get().debug(
                            Logger.tagWithPrefix("WrkDbPathHelper"),
                            "Migrated ${old}to $target"
                        )
                    } else {
                        Logger.get().debug(
                            Logger.tagWithPrefix("WrkDbPathHelper"),
                            "Renaming $old to $target failed"
                        )
                    }
                }
            }
        }
    }

    /**
     * Restores the normal ringer mode, but only when the app holds notification policy access,
     * because changing the ringer can otherwise be refused while Do Not Disturb is active; without
     * that access it just logs. Either way, it then sends an intent with action STOP_SERVICE to
     * ClockNotificationListenerService through startService.
     */
    @JvmStatic
    fun stopNotificationService(context: Context) {
        Log.d("AlarmUtils", "stopNotificationService: ")
        Log.d("AlarmUtils", "setRingerMode: 2")
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.isNotificationPolicyAccessGranted) {
            Log.d("AlarmUtils", "setRingerMode: Notification Policy Permission Not Granted ")
        } else {
            audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
        }

        val intent = Intent(context, ClockNotificationListenerService::class.java)
        intent.action = "STOP_SERVICE"
        context.startService(intent)
    }
}
