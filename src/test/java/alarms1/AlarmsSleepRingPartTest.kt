/*
 * Robolectric test for the sleep alarm's ringing path. Two sleep alarms, one enabled and one not,
 * are stored through the app's alarm DAO, then each is broadcast to SleepAlarmBroadcastReceiver.
 * For the enabled one the receiver must start the sleep alarm foreground service, then a
 * STOP_SERVICE request. The service built from that first intent must post foreground notification
 * 1, whose tap opens AlarmActivity as a sleep alarm. The disabled one must start nothing within
 * the polling window.
 */
package alarms1

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.alarm.model.NoDays
import app.alarm.model.SleepType
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.services.SleepAlarmForegroundService
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AlarmsSleepRingPartTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A 23:00 sleep alarm with a 07:00 wake-up, no repeat days and a 5-minute snooze; only the id
     * and the enabled flag vary between calls.
     */
    private fun sleepAlarm(alarmId: Int, enabled: Boolean) = SleepAlarmState(
        alarmId = alarmId, alarmDayState = NoDays.INSTANCE, sleepAlarmType = SleepType.INSTANCE,
        snoozeIntervalTimeInMinutes = 5, sleepAlarmTime = "23:00", sleepAlarmHour = 23, sleepAlarmMinute = 0,
        isWakeUpAlarmEnabled = true, wakeUpAlarmTime = "07:00", wakeUpAlarmHour = 7, wakeUpAlarmMinute = 0,
        soundPath = "", doVibrate = false, isDNDEnabled = false, isSilentMode = false, isEnabled = enabled
    )

    /**
     * Polls for up to 2 s of wall-clock time, idling the main looper each round, since the
     * receiver's work may finish off the main thread. Each call consumes one started service, so
     * successive calls return them in start order. A null result means none came in time.
     */
    private fun nextStartedService(): Intent? {
        val deadline = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            shadowOf(context as Application).nextStartedService?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun storedEnabledSleepAlarmRingsThroughItsServiceAndANotDisabledOneStaysQuiet() {
        val dao = AlarmBroadcastReceiver.database(context).alarmDao()
        // runBlocking makes both rows be stored before any broadcast is sent.
        runBlocking {
            dao.insertSleepAlarm(sleepAlarm(21, enabled = true))
            dao.insertSleepAlarm(sleepAlarm(22, enabled = false))
        }

        context.sendBroadcast(Intent(context, SleepAlarmBroadcastReceiver::class.java).putExtra("alarm_config", sleepAlarm(21, true)))
        val started = nextStartedService()
        assertNotNull(started)
        assertEquals(SleepAlarmForegroundService::class.java.name, started!!.component!!.className)
        // Then the notification-listener service is told to stop (ringer back to normal).
        assertEquals("STOP_SERVICE", nextStartedService()!!.action)

        // Builds the real service from the started intent and delivers one start command (flags 0,
        // start id 1) so it moves to the foreground.
        val service = Robolectric.buildService(SleepAlarmForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        val open = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(AlarmActivity::class.java.name, open.component!!.className)
        assertEquals("sleepAlarm", open.getStringExtra("alarmType"))
        service.onDestroy()

        // The disabled one is only looked up.
        context.sendBroadcast(Intent(context, SleepAlarmBroadcastReceiver::class.java).putExtra("alarm_config", sleepAlarm(22, false)))
        // This call waits the whole 2 s before returning null.
        assertNull(nextStartedService())
    }
}
