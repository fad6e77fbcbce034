package alarm.db.cursor;

import E0.G_2;

import L7.y_2;

import O4.n_2;

import java.util.List;
import java.util.concurrent.Callable;

import app.util2.s_2;

/**
 * Fills the four parameters of alarmStateQuery: the DND flag, the silent flag, the app list as one
 * string, then alarmId. This order must match that statement's SQL.
 */
public final class EnabledAppsUpdateTask implements Callable {
    public final AlarmDatabase2 database;
    public final boolean isDndEnabled;
    public final boolean isSilentMode;
    public final List enabledApps;
    public final int alarmId;

    public EnabledAppsUpdateTask(AlarmDatabase2 database, boolean dnd, boolean silent, List apps, int alarmId) {
        this.database = database;
        this.isDndEnabled = dnd;
        this.isSilentMode = silent;
        this.enabledApps = apps;
        this.alarmId = alarmId;
    }

    @Override
    public final Object call() {
        AlarmDatabase2 db = database;
        l.d_2 query = db.alarmStateQuery;
        G_2 room = db.database;
        I0.g_2 statement = query.c();
        // Flags are bound as 1L or 0L.
        statement.g(1, isDndEnabled ? 1L : 0L);
        statement.g(2, isSilentMode ? 1L : 0L);
        db.intListConverter.getClass();
        String json = new n_2().g(enabledApps);
        s_2.j(json, "Gson().toJson(list)");
        statement.e(3, json);
        statement.g(4, alarmId);
        // Binding and list conversion happen before the try, so if either throws,
        // query.g(statement) is skipped.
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
        return y_2.a;
    }
}
