package alarms1

import alarm.util.AlarmUtils
import android.app.AlarmManager
import androidx.lifecycle.lifecycleScope
import app.alarm.model.CustomDays
import app.alarm.model.EasyLevel
import app.alarm.model.OffMissionType
import app.alarms.AlarmViewModel
import app.work.AlarmRepository
import com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// The scheduling and storing that the alarm editor's save runs (AlarmUtils.scheduleAlarms, then the view model's
// write of the request codes), and the cancel the list's toggle/delete runs.
@RunWith(RobolectricTestRunner::class)
class AlarmsSchedulePartTest {
    @Test
    fun repeatingAlarmIsSetPerDayStoredWithItsRequestCodesThenEditedInPlaceAndCancelled() {
        val activity = Robolectric.buildActivity(AlarmPermissionActivity::class.java).setup().get()
        val dao = AlarmBroadcastReceiver.database(activity).alarmDao()
        val viewModel = AlarmViewModel(AlarmRepository(dao))
        val alarmManager = activity.getSystemService(AlarmManager::class.java)
        val state = AlarmState(
            alarmId = 7, missionType = OffMissionType.OFF, difficultyLevel = EasyLevel.INSTANCE,
            alarmDayState = CustomDays(listOf("Mon", "Wed")), missionCounter = null, snoozeIntervalTimeInMinutes = 5,
            alarmTime = "06:45", alarmHour = 6, alarmMinute = 45, soundPath = "", doVibrate = false,
            wakeUpCheckInMinutes = 0
        )

        var created = false
        AlarmUtils.scheduleAlarms(activity, 6, 45, listOf(2, 4), state, activity.lifecycleScope, viewModel) { created = true }
        assertEquals(true, created)
        assertEquals(2, shadowOf(alarmManager).scheduledAlarms.size)

        val stored = waitForRow(dao, 7) { it.requestCodes == listOf(72, 74) }

        // Saving the edited alarm (same alarmId, row id not known to the editor) replaces its row.
        AlarmUtils.scheduleAlarms(activity, 7, 0, listOf(2), state.copy(alarmHour = 7, alarmMinute = 0), activity.lifecycleScope, viewModel) {}
        waitForRow(dao, 7) { it.alarmHour == 7 && it.requestCodes == listOf(72) }
        assertEquals(1, runBlocking { dao.getAllAlarms().first() }.size)

        AlarmUtils.cancelAlarms(activity, stored)
        assertEquals(0, shadowOf(alarmManager).scheduledAlarms.size)
    }

    private fun waitForRow(dao: alarm.db.cursor.AlarmDao, alarmId: Int, ready: (AlarmState) -> Boolean): AlarmState {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val row = runBlocking { dao.getAlarmByAlarmId(alarmId).first() }
            if (row != null && ready(row)) return row
            Thread.sleep(20)
        }
        throw AssertionError("alarm $alarmId not stored as expected")
    }
}
