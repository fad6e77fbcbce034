/*
 * Updates one alarm's isDndEnabled flag, silent-mode flag and enabled app list in a single
 * statement taken from db.alarmStateQuery, then returns Unit. Both flags are bound as 1 or 0, the
 * list as Gson JSON text, and the alarm id last. The statement then runs inside a Room transaction
 * and is handed back to its holder.
 */
package alarm.db.cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledAppsUpdateTask implements Callable {
    public final AlarmDatabase2 database;
    public final boolean isDndEnabled;
    public final boolean isSilentMode;
    /**
     * A raw List serialized as given: a list of "x" and "y" binds the text ["x","y"] at position
     * 3.
     */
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
        androidx.room.SharedSQLiteStatement query = db.alarmStateQuery;
        RoomDatabase room = db.database;
        SupportSQLiteStatement statement = query.acquire();
        statement.bindLong(1, isDndEnabled ? 1L : 0L);
        statement.bindLong(2, isSilentMode ? 1L : 0L);
        db.intListConverter.getClass();
        String json = new Gson().toJson(enabledApps);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
        statement.bindString(3, json);
        statement.bindLong(4, alarmId);
        // Binding and list conversion happen before the try, so if either throws,
        // query.release(statement) is skipped.
        try {
            room.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marks the update for commit; if executeUpdateDelete() throws, endTransaction()
                // rolls it back instead.
                room.setTransactionSuccessful();
            } finally {
                room.endTransaction();
            }
        } finally {
            query.release(statement);
        }
        return Unit.INSTANCE;
    }
}
