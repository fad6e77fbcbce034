/*
 * Runs one SleepAlarmState write as a Callable, with every path inside its own Room transaction on
 * db.database that is ended in a finally block. The insert path binds through an
 * AlarmInsertionAdapter and boxes the long from executeInsert() as the return value. The update
 * path hands the entity to sleepAlarmUpdateAdapter's handle().
 */
package alarm.db.cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

import java.util.concurrent.Callable;

/**
 * Writes one SleepAlarmState. Type 0 inserts through sleepAlarmInsertAdapter and returns d0()'s
 * result. Any other type updates through sleepAlarmUpdateAdapter and returns Unit.INSTANCE. There is no
 * delete case.
 */
public final class SleepAlarmStateWriteTask implements Callable {
    public final int type;
    public final AlarmDatabase2 database;
    public final SleepAlarmState sleepAlarmState;

    public SleepAlarmStateWriteTask(AlarmDatabase2 database, SleepAlarmState state, int type) {
        this.type = type;
        this.database = database;
        this.sleepAlarmState = state;
    }

    @Override
    public final Object call() {
        Object result;
        int t = type;
        AlarmDatabase2 db = database;
        switch (t) {
            case 0: {
                // Inserts the sleep alarm and returns the new row id
                RoomDatabase room = db.database;
                room.beginTransaction();
                try {
                    // sleepAlarmInsertAdapter must have been built with a queryType other than 0,
                    // since only that branch of bind() casts to SleepAlarmState.
                    AlarmInsertionAdapter adapter = db.sleepAlarmInsertAdapter;
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, sleepAlarmState);
                        result = statement.executeInsert();
                    } finally {
                        // Release happens before setTransactionSuccessful(), so the statement
                        // returns to the adapter even when the insert throws and the transaction
                        // rolls back.
                        adapter.release(statement);
                    }
                    room.setTransactionSuccessful();
                    return result;
                } finally {
                    room.endTransaction();
                }
            }
            default: {
                RoomDatabase room = db.database;
                room.beginTransaction();
                try {
                    db.sleepAlarmUpdateAdapter.handle(sleepAlarmState);
                    room.setTransactionSuccessful();
                } finally {
                    room.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
