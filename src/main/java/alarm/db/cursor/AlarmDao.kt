/*
 * Declares access to alarms and sleep alarms: reads return Flows, and writes are suspend
 * functions. The reads return Flows that re-emit as the tables change, so observers stay current
 * without polling.
 */
package alarm.db.cursor

import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the alarms and sleep_alarms tables; AlarmDatabase2 implements it with the queries, adapters and write tasks
 * of this package.
 */
interface AlarmDao {
    fun getAllAlarms(): Flow<List<AlarmState>>

    /**
     * Emits null while no alarm has this id.
     */
    fun getAlarmByAlarmId(alarmId: Int): Flow<AlarmState?>

    suspend fun insertAlarm(alarmState: AlarmState): Long

    suspend fun updateAlarm(alarmState: AlarmState)

    suspend fun deleteAlarm(alarmState: AlarmState)

    /**
     * The sleep alarm is looked up by its alarm's id, with null when there is none.
     */
    fun observeSleepAlarmByAlarmId(n: Int): Flow<SleepAlarmState?>

    suspend fun insertSleepAlarm(sleepAlarmState: SleepAlarmState): Long

    suspend fun updateSleepAlarm(sleepAlarmState: SleepAlarmState)
}
