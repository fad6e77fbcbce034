package alarm.db.cursor;

import E0.G_2;

import L7.y_2;

import java.util.concurrent.Callable;

/**
 * Binds the flag at parameter 1 and alarmId at parameter 2. Type 0 uses updateSnoozeQuery; any
 * other type uses sleepAlarmStateQuery.
 */
public final class AlarmFlagUpdateTask implements Callable {
    public final int type;
    public final AlarmDatabase2 database;
    public final boolean flag;
    public final int alarmId;

    public AlarmFlagUpdateTask(AlarmDatabase2 database, boolean flag, int alarmId, int type) {
        this.type = type;
        this.database = database;
        this.flag = flag;
        this.alarmId = alarmId;
    }

    // Binds the flag and alarm id to the statement selected by type and runs it in a transaction
    public final y_2 executeUpdate() {
        y_2 unit = y_2.a;
        int t = type;
        int id = alarmId;
        // The flag is stored as an integer, so true becomes 1 and false becomes 0.
        int flagVal = flag ? 1 : 0;
        AlarmDatabase2 db = database;
        switch (t) {
            case 0: {
                l.d_2 query = db.updateSnoozeQuery;
                G_2 room = db.database;
                I0.g_2 statement = query.c();
                statement.g(1, flagVal);
                statement.g(2, id);
                // The try starts only after binding. If binding throws, query.g(statement) is
                // skipped; once inside the try, query.g runs after j() on every path.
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
            default: {
                l.d_2 query = db.sleepAlarmStateQuery;
                G_2 room = db.database;
                I0.g_2 statement = query.c();
                statement.g(1, flagVal);
                statement.g(2, id);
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
            case 0:
            default: {
                executeUpdate();
                return unit;
            }
        }
    }
}
