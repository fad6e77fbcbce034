/*
 * Thin pass-through from alarm and sleep-alarm callers to AlarmDao: each method makes one DAO
 * call, so ordering and conflict handling belong to the DAO. Reads return Flows the caller
 * collects to keep seeing changes; writes are suspend functions and must run in a coroutine.
 * Sleep-alarm saves split into the DAO's insert (saveSleepAlarm) and its update (the others).
 */
package app.work

import alarm.db.cursor.AlarmDao
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import kotlinx.coroutines.flow.Flow

/**
 * Repository over the alarm DAO that AlarmViewModel, the alarm receiver and the notification-listener service use
 * (new AlarmRepository(alarmDao)); only the calls they make.
 */
class AlarmRepository(@JvmField val alarmDao: AlarmDao) {
    /**
     * Same DAO query as observeAlarms; both names give the full alarm list as a Flow.
     */
    fun getAllAlarms(): Flow<List<AlarmState>> = alarmDao.getAllAlarms()

    fun observeAlarms(): Flow<List<AlarmState>> = alarmDao.getAllAlarms()

    /**
     * The element type is nullable, so collectors must handle null for an alarmId with no row.
     */
    fun getAlarmByAlarmId(alarmId: Int): Flow<AlarmState?> = alarmDao.getAlarmByAlarmId(alarmId)

    suspend fun insertAlarmState(alarmState: AlarmState) {
        alarmDao.insertAlarm(alarmState)
    }

    /** Insert or replace (the DAO's insert is INSERT OR REPLACE keyed on id). */
    suspend fun saveAlarmState(alarmState: AlarmState, shouldForceReschedule: Boolean) {
        alarmDao.insertAlarm(alarmState)
    }

    suspend fun updateAlarmState(alarmState: AlarmState) {
        alarmDao.updateAlarm(alarmState)
    }

    suspend fun deleteAlarmState(alarmState: AlarmState) {
        alarmDao.deleteAlarm(alarmState)
    }

    fun getSleepAlarmStateFlowByAlarmId(alarmId: Int): Flow<SleepAlarmState?> = alarmDao.observeSleepAlarmByAlarmId(alarmId)

    suspend fun saveSleepAlarm(sleepAlarmState: SleepAlarmState, shouldForceReschedule: Boolean) {
        // Goes through the DAO's insert, unlike saveSleepAlarmState and updateSleepAlarmState,
        // which call its update.
        alarmDao.insertSleepAlarm(sleepAlarmState)
    }

    suspend fun saveSleepAlarmState(sleepAlarmState: SleepAlarmState, shouldForceReschedule: Boolean) {
        // Same DAO update as updateSleepAlarmState.
        alarmDao.updateSleepAlarm(sleepAlarmState)
    }

    /** The sleep alarm stored with the DND page's do-not-disturb flag, silent mode and allowed apps. */
    suspend fun saveSleepAlarmWithAlarms(sleepAlarmState: SleepAlarmState, isDNDEnabled: Boolean, isSilentMode: Boolean, enabledAppsList: List<*>) {
        // copy keeps every other field of the given state and replaces only these three; list
        // elements are stored through toString, so for example ["a", 5] is stored as ["a", "5"].
        alarmDao.updateSleepAlarm(sleepAlarmState.copy(isDNDEnabled = isDNDEnabled, isSilentMode = isSilentMode,
            enabledAppsList = enabledAppsList.map { it.toString() }))
    }

    /** The stored sleep alarm (the setup keeps its one row at alarmId 500), as it changes (SleepAlarmCollector). */
    fun sleepAlarmStateFlow(): Flow<SleepAlarmState?> = alarmDao.observeSleepAlarmByAlarmId(500)

    /**
     * The update without the reschedule flag.
     */
    suspend fun updateSleepAlarmState(sleepAlarmState: SleepAlarmState) {
        alarmDao.updateSleepAlarm(sleepAlarmState)
    }
}
