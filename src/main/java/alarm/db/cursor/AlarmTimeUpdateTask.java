package alarm.db.cursor;

import E0.G_2;

import L7.y_2;

import java.util.concurrent.Callable;

/**
 * Binds triggerTime, hour and minute as parameters 1 to 3 of one prepared statement. Type 0 picks
 * deleteAlarmQuery; any other type picks deleteSleepAlarmQuery.
 */
public final class AlarmTimeUpdateTask implements Callable {
    public final int type;
    public final AlarmDatabase2 database;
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
    public final y_2 executeUpdate() {
        y_2 unit = y_2.a;
        int t = type;
        int min = minute;
        int hr = hour;
        long trigger = triggerTime;
        AlarmDatabase2 db = database;
        switch (t) {
            case 0: {
                l.d_2 query = db.deleteAlarmQuery;
                G_2 room = db.database;
                I0.g_2 statement = query.c();
                // These values are bound before the try, so if binding throws, neither room.c()
                // nor query.g(statement) runs.
                statement.g(1, trigger);
                statement.g(2, hr);
                statement.g(3, min);
                try {
                    room.c();
                    try {
                        statement.C();
                        room.o();
                    } finally {
                        room.j();
                    }
                } finally {
                    // query.g(statement) runs after j() whether execution or o() threw.
                    query.g(statement);
                }
                return unit;
            }
            default: {
                l.d_2 query = db.deleteSleepAlarmQuery;
                G_2 room = db.database;
                I0.g_2 statement = query.c();
                statement.g(1, trigger);
                statement.g(2, hr);
                statement.g(3, min);
                try {
                    room.c();
                    try {
                        statement.C();
                        room.o();
                    } finally {
                        room.j();
                    }
                } finally {
                    query.g(statement);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        y_2 unit = y_2.a;
        switch (type) {
            // call() does not branch on type itself; executeUpdate does.
            case 0:
            default: {
                executeUpdate();
                return unit;
            }
        }
    }
}
