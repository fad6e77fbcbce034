package alarms1

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.alarm.model.CustomDays
import app.alarm.model.HardLevel
import app.alarm.model.MathMissionType
import app.alarm.model.Vibrate
import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlarmsDataPartTest {
    @Test
    fun savedAlarmReadsBackWithItsConvertedColumns() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, AlarmDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.alarmDao()
        val state = AlarmState(
            alarmId = 77, missionType = MathMissionType.MATH, alarmType = Vibrate.INSTANCE,
            difficultyLevel = HardLevel.INSTANCE, alarmDayState = CustomDays(listOf("Mon", "Wed")),
            missionCounter = 3, snoozeIntervalTimeInMinutes = 5, alarmTime = "07:30", alarmHour = 7,
            alarmMinute = 30, soundPath = "android.resource://x/1", doVibrate = true, wakeUpCheckInMinutes = 10,
            requestCodes = listOf(77)
        )
        dao.insertAlarm(state)
        val row = dao.getAlarmByAlarmId(77).first()!!
        assertEquals(state.copy(id = row.id), row)
        dao.updateAlarm(row.copy(isEnabled = false))
        assertEquals(false, dao.getAllAlarms().first().single().isEnabled)
        dao.deleteAlarm(row)
        assertEquals(0, dao.getAllAlarms().first().size)
        db.close()
    }
}
