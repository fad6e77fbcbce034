/*
 * Writes the alarm state inside a Room transaction. The repository passed in must be an
 * AlarmDatabase2, because invoke casts it to reach its database.
 */
package alarmcontrol

import alarm.db.cursor.AlarmDatabase2
import alarm.db.cursor.AlarmDao as AlarmRepository
import alarm.db.cursor.AlarmStateWriteTask
import androidx.room.withTransaction
import com.talnoren.customizableclocks.alarms.domain.AlarmState

class AlarmRefreshCoroutine(val repository: AlarmRepository, val alarmState: AlarmState) {
    suspend fun invoke() {
        val repository = this.repository as AlarmDatabase2
        repository.database.withTransaction {
            AlarmStateWriteTask(repository, alarmState, 0).executeUpdate()
        }
    }
}
