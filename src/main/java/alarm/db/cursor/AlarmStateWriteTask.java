package alarm.db.cursor;

import E0.G_2;

import L7.y_2;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;

import java.util.concurrent.Callable;

/**
 * Writes one AlarmState. Type 0 inserts and returns d0()'s result. Type 1 goes through
 * alarmDeleteAdapter, and any other type goes through alarmUpdateAdapter; both of those return
 * y_2.a.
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
    public final y_2 executeUpdate() {
        y_2 unit = y_2.a;
        int t = type;
        AlarmState state = alarmState;
        AlarmDatabase2 db = database;
        switch (t) {
            case 1: {
                G_2 room = db.database;
                room.c();
                try {
                    db.alarmDeleteAdapter.i(state);
                    // o() is reached only if the adapter call returned without throwing. j() in
                    // the finally runs on every path.
                    room.o();
                } finally {
                    room.j();
                }
                return unit;
            }
            default: {
                G_2 room = db.database;
                room.c();
                try {
                    db.alarmUpdateAdapter.i(state);
                    room.o();
                } finally {
                    room.j();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        Object result;
        int t = type;
        y_2 unit = y_2.a;
        switch (t) {
            case 0: {
                // Inserts the alarm and returns the new row id
                AlarmDatabase2 db = database;
                G_2 room = db.database;
                room.c();
                try {
                    AlarmInsertionAdapter adapter = db.alarmInsertAdapter;
                    I0.g_2 statement = adapter.c();
                    try {
                        adapter.h(statement, alarmState);
                        result = statement.d0();
                    } finally {
                        // This inner finally makes adapter.g run even when h or d0 throws. It
                        // always runs before room.o(), so o() follows only a completed insert.
                        adapter.g(statement);
                    }
                    room.o();
                    return result;
                } finally {
                    room.j();
                }
            }
            // Case 1 and default both call executeUpdate, which chooses delete or update from the
            // same type value.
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
