/*
 * Writes one boolean flag for one alarm id as a Callable. call() always delegates to
 * executeUpdate(), which picks the shared statement by type: 0 uses updateSnoozeQuery, and any
 * other value uses sleepAlarmStateQuery. It binds the flag as 1 or 0 and the id, then runs the
 * statement inside a Room transaction. The statement is acquired from its shared holder and handed
 * back afterwards, and the transaction commits only when executeUpdateDelete() returns without
 * throwing.
 */
package alarm.db.cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class AlarmFlagUpdateTask implements Callable {
    public final int type;
    public final AlarmDatabase2 database;
    /**
     * Stored as a boolean but written as an integer: for flag true and alarmId 7, the statement
     * gets 1 at position 1 and 7 at position 2.
     */
    public final boolean flag;
    public final int alarmId;

    public AlarmFlagUpdateTask(AlarmDatabase2 database, boolean flag, int alarmId, int type) {
        this.type = type;
        this.database = database;
        this.flag = flag;
        this.alarmId = alarmId;
    }

    // Binds the flag and alarm id to the statement selected by type and runs it in a transaction
    public final Unit executeUpdate() {
        Unit unit = Unit.INSTANCE;
        int t = type;
        int id = alarmId;
        int flagVal = flag ? 1 : 0;
        AlarmDatabase2 db = database;
        switch (t) {
            case 0: {
                androidx.room.SharedSQLiteStatement query = db.updateSnoozeQuery;
                RoomDatabase room = db.database;
                SupportSQLiteStatement statement = query.acquire();
                statement.bindLong(1, flagVal);
                statement.bindLong(2, id);
                // The try starts only after binding. If binding throws, query.release(statement) is
                // skipped; once inside the try, query.g runs after j() on every path.
                try {
                    room.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Marking success after the update lets endTransaction() commit; if
                        // executeUpdateDelete() throws, this is skipped and the transaction is
                        // rolled back.
                        room.setTransactionSuccessful();
                    } finally {
                        room.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }
                return unit;
            }
            default: {
                androidx.room.SharedSQLiteStatement query = db.sleepAlarmStateQuery;
                RoomDatabase room = db.database;
                SupportSQLiteStatement statement = query.acquire();
                statement.bindLong(1, flagVal);
                statement.bindLong(2, id);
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
        // Both labels lead to the same call, so type only matters inside executeUpdate().
        switch (type) {
            case 0:
            default: {
                executeUpdate();
                return unit;
            }
        }
    }
}
