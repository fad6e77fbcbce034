/*
 * Writes a trigger time, hour and minute through one of two shared statements held by
 * AlarmDatabase2 and returns Unit. call() always runs executeUpdate(), which uses deleteAlarmQuery
 * for type 0 and deleteSleepAlarmQuery for any other type. It binds the three values at positions
 * 1 to 3 and executes the statement in a Room transaction before handing it back to its holder.
 */
package alarm.db.cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class AlarmTimeUpdateTask implements Callable {
    public final int type;
    public final AlarmDatabase2 database;
    /**
     * Kept as a long and bound with bindLong; hour and minute are int values widened to long when
     * bound.
     */
    public final long triggerTime;
    public final int hour;
    public final int minute;

    public AlarmTimeUpdateTask(AlarmDatabase2 database, long triggerTime, int hour, int minute, int type) {
        this.type = type;
        this.database = database;
        this.triggerTime = triggerTime;
        this.hour = hour;
        this.minute = minute;
    }

    // Binds the values to the statement selected by type and runs it in a transaction
    public final Unit executeUpdate() {
        Unit unit = Unit.INSTANCE;
        int t = type;
        int min = minute;
        int hr = hour;
        long trigger = triggerTime;
        AlarmDatabase2 db = database;
        switch (t) {
            case 0: {
                androidx.room.SharedSQLiteStatement query = db.deleteAlarmQuery;
                RoomDatabase room = db.database;
                SupportSQLiteStatement statement = query.acquire();
                // These values are bound before the try, so if binding throws, neither room.c()
                // nor query.release(statement) runs.
                statement.bindLong(1, trigger);
                // For example, triggerTime 1000, hour 7 and minute 30 bind 1000, 7 and 30 in that
                // order; the statement text decides which columns they reach.
                statement.bindLong(2, hr);
                statement.bindLong(3, min);
                try {
                    room.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Without this call, endTransaction() rolls the transaction back, so the
                        // change only persists when executeUpdateDelete() returns normally.
                        room.setTransactionSuccessful();
                    } finally {
                        room.endTransaction();
                    }
                } finally {
                    // query.release(statement) runs after j() whether execution or o() threw.
                    query.release(statement);
                }
                return unit;
            }
            default: {
                androidx.room.SharedSQLiteStatement query = db.deleteSleepAlarmQuery;
                RoomDatabase room = db.database;
                SupportSQLiteStatement statement = query.acquire();
                statement.bindLong(1, trigger);
                statement.bindLong(2, hr);
                statement.bindLong(3, min);
                try {
                    room.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        room.setTransactionSuccessful();
                    } finally {
                        room.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // case 0 and default share one body, so every type reaches executeUpdate().
        switch (type) {
            case 0:
            default: {
                executeUpdate();
                return unit;
            }
        }
    }
}
