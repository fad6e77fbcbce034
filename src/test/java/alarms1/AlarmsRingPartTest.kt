package alarms1

import alarm.util.AlarmUtils
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.alarm.model.EasyLevel
import app.alarm.model.EveryDay
import app.alarm.model.OffMissionType
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.services.AlarmForegroundService
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmsRingPartTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun alarm(alarmId: Int) = AlarmState(
        alarmId = alarmId, missionType = OffMissionType.OFF, difficultyLevel = EasyLevel.INSTANCE,
        alarmDayState = EveryDay.INSTANCE, missionCounter = null, snoozeIntervalTimeInMinutes = 5,
        alarmTime = "07:30", alarmHour = 7, alarmMinute = 30, soundPath = "", doVibrate = true,
        wakeUpCheckInMinutes = 0, alarmLabel = "Gym"
    )

    @Test
    fun scheduledAlarmFiresReceiverWhichStartsRingingServiceWithNotificationOpeningAlarmActivity() {
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        AlarmUtils.scheduleNextAlarm(context, alarm(4), today)

        val scheduled = shadowOf(alarmManager).nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.type)
        val fired = shadowOf(scheduled.operation).savedIntent
        assertEquals(AlarmBroadcastReceiver::class.java.name, fired.component!!.className)

        // The alarm time comes: the broadcast goes to the receiver registered in the manifest.
        scheduled.operation!!.send()
        ShadowLooper.idleMainLooper()

        val serviceIntent = shadowOf(context as Application).nextStartedService
        assertEquals(AlarmForegroundService::class.java.name, serviceIntent.component!!.className)
        // Repeating alarm: the same weekday is set again (request code alarmId * 10 + day).
        assertTrue(shadowOf(scheduled.operation).requestCode == 4 * 10 + today)

        val service = Robolectric.buildService(AlarmForegroundService::class.java, serviceIntent).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(1098, shadowOf(service).lastForegroundNotificationId)
        val activityIntent: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AlarmActivity::class.java.name, activityIntent.component!!.className)
        assertEquals("Gym", activityIntent.getParcelableExtra<AlarmState>("alarm_config")!!.alarmLabel)
        service.onDestroy()
    }

    @Test
    fun ringingAlarmWithWakeUpCheckSetsTheFollowUpCheckAlarm() {
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        val ringing = alarm(9).copy(alarmDayState = app.alarm.model.NoDays.INSTANCE, doWakeUpCheck = true, wakeUpCheckInMinutes = 10)
        context.sendBroadcast(Intent(context, AlarmBroadcastReceiver::class.java).putExtra("alarm_config", ringing))
        ShadowLooper.idleMainLooper()

        // WakeUpCheckScheduler runs on the IO dispatcher.
        val deadline = System.currentTimeMillis() + 5000
        var followUp: AlarmState? = null
        while (followUp == null && System.currentTimeMillis() < deadline) {
            followUp = shadowOf(alarmManager).scheduledAlarms
                .map { shadowOf(it.operation).savedIntent.getParcelableExtra<AlarmState>("alarm_config") }
                .firstOrNull { it?.alarmLabel == "WakeUp Check!" }
            Thread.sleep(20)
        }
        assertNotNull(followUp)
        assertEquals(false, followUp!!.doWakeUpCheck)
        assertEquals(40, followUp.alarmMinute)
        assertEquals(OffMissionType.OFF, followUp.missionType)
    }
}
