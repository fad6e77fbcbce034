package alarm.db.cursor;

import E0.G_2;

import L7.y_2;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

import java.util.concurrent.Callable;

/**
 * Writes one SleepAlarmState. Type 0 inserts through sleepAlarmInsertAdapter and returns d0()'s
 * result. Any other type updates through sleepAlarmUpdateAdapter and returns y_2.a. There is no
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
                G_2 room = db.database;
                room.c();
                try {
                    AlarmInsertionAdapter adapter = db.sleepAlarmInsertAdapter;
                    I0.g_2 statement = adapter.c();
                    try {
                        adapter.h(statement, sleepAlarmState);
                        result = statement.d0();
                    } finally {
                        // adapter.g runs even if binding or d0 throws, and always before room.o().
                        adapter.g(statement);
                    }
                    room.o();
                    return result;
                } finally {
                    room.j();
                }
            }
            default: {
                G_2 room = db.database;
                room.c();
                try {
                    db.sleepAlarmUpdateAdapter.i(sleepAlarmState);
                    room.o();
                } finally {
                    room.j();
                }
                return y_2.a;
            }
        }
    }
}
