/*
 * Wraps one AlarmState write so it can be submitted as a Callable. call() handles the insert path
 * itself and sends every other type to executeUpdate(). Each path opens its own Room transaction
 * on db.database and ends it in a finally block, so a thrown exception rolls the write back and
 * still closes the transaction.
 */
package alarm.db.cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;

import java.util.concurrent.Callable;

/**
 * Writes one AlarmState. Type 0 inserts and returns d0()'s result. Type 1 goes through
 * alarmDeleteAdapter, and any other type goes through alarmUpdateAdapter; both of those return
 * Unit.INSTANCE.
 */
public final class AlarmStateWriteTask implements Callable {
    public final int type;
    public final AlarmDatabase2 database;
    public final AlarmState alarmState;

    public AlarmStateWriteTask(AlarmDatabase2 database, AlarmState alarmState, int type) {
        this.type = type;
        this.database = database;
        this.alarmState = alarmState;
    }

    // Runs the entity adapter selected by type for the alarm inside a transaction
    public final Unit executeUpdate() {
        Unit unit = Unit.INSTANCE;
        int t = type;
        AlarmState state = alarmState;
        AlarmDatabase2 db = database;
        // executeUpdate() only tests for 1, so calling it directly with type 0 takes the update
        // branch, not an insert.
        switch (t) {
            case 1: {
                RoomDatabase room = db.database;
                room.beginTransaction();
                try {
                    // handle() runs inside the transaction, so setTransactionSuccessful() is
                    // reached only if it returns normally.
                    db.alarmDeleteAdapter.handle(state);
                    room.setTransactionSuccessful();
                } finally {
                    room.endTransaction();
                }
                return unit;
            }
            default: {
                RoomDatabase room = db.database;
                room.beginTransaction();
                try {
                    db.alarmUpdateAdapter.handle(state);
                    room.setTransactionSuccessful();
                } finally {
                    room.endTransaction();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        Object result;
        int t = type;
        Unit unit = Unit.INSTANCE;
        switch (t) {
            case 0: {
                // Inserts the alarm and returns the new row id
                AlarmDatabase2 db = database;
                RoomDatabase room = db.database;
                room.beginTransaction();
                try {
                    AlarmInsertionAdapter adapter = db.alarmInsertAdapter;
                    // The statement is acquired after beginTransaction() and released in the inner
                    // finally, before the transaction is marked successful or ended.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        // alarmInsertAdapter must have been built with queryType 0, since its
                        // bind() casts the entity to AlarmState.
                        adapter.bind(statement, alarmState);
                        // executeInsert() returns a long, boxed here into a Long so call() can
                        // return it as Object.
                        result = statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    room.setTransactionSuccessful();
                    return result;
                } finally {
                    room.endTransaction();
                }
            }
            case 1: {
                executeUpdate();
                return unit;
            }
            default: {
                executeUpdate();
                return unit;
            }
        }
    }
}
