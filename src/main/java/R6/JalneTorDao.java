/*
 * Writes and reads the edge light settings stored as JalneTorState rows in the edge_lights table
 * through Room. insert runs the insert adapter inside a transaction. The adapter's INSERT OR
 * REPLACE works with the unique index on el_position_id (created in ListOwner), so saving a style
 * again replaces its row. getJalneTorById reads the row of one style back, rebuilds its enums from
 * their names and maps NULL colours to "".
 */
package R6;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import ripple.PositionMode;
import ripple.RippleMode;

/**
 * Room DAO of the edge_lights table (the code Room generates for it; no annotation processor runs in this
 * build). One row per edge light style (el_position_id); saving a style again replaces its row.
 */
public final class JalneTorDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO; it holds the insert statement and the order in which values are bound to
     * it.
     */
    public final EntityInsertionAdapter<JalneTorState> insertAdapter;

    public JalneTorDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<JalneTorState>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns id 0 into NULL so that AUTOINCREMENT assigns a new id.
                // Example: saving style 3 twice with id 0 conflicts on the unique el_position_id
                // index, so the old row is deleted and the new row gets a fresh id.
                return "INSERT OR REPLACE INTO `edge_lights` (`id`,`el_position_id`,`ripple_mode`,`position_mode`,`speed`,"
                        + "`thickness`,`spread`,`length`,`mass`,`particle_size`,`particle_glow`,`color_1`,`color_2`,`color_3`) "
                        + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, JalneTorState entity) {
                // Bind positions 1 to 14 follow the column list above, so both must change
                // together.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getElPositionId());
                // Enums are stored by name(), and reading uses valueOf. A stored name that no
                // longer matches a constant throws IllegalArgumentException on read.
                statement.bindString(3, entity.getRippleMode().name());
                statement.bindString(4, entity.getPositionMode().name());
                // The floats are widened to double for binding and narrowed back with getFloat on
                // read.
                statement.bindDouble(5, entity.getSpeed());
                statement.bindDouble(6, entity.getThickness());
                statement.bindDouble(7, entity.getSpread());
                statement.bindDouble(8, entity.getLength());
                statement.bindDouble(9, entity.getMass());
                statement.bindDouble(10, entity.getParticleSize());
                statement.bindDouble(11, entity.getParticleGlow());
                // The colour columns are the only nullable ones, so they go through bindNullable.
                bindNullable(statement, 12, entity.getColor1());
                bindNullable(statement, 13, entity.getColor2());
                bindNullable(statement, 14, entity.getColor3());
            }
        };
    }

    /**
     * A null value becomes SQL NULL; anything else is bound as text.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public final void insert(JalneTorState state) {
        database.assertNotSuspendingTransaction();
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so an insert that throws is rolled back.
        database.beginTransaction();
        try {
            insertAdapter.insert(state);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The saved settings of one edge light style, or null when it was never saved. */
    public final JalneTorState getJalneTorById(int elPositionId) {
        // The unique index allows at most one row per style anyway, and LIMIT 1 stops the scan at
        // the first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM edge_lights WHERE el_position_id = ? LIMIT 1", 1);
        query.bindLong(1, elPositionId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // No row for this style gives null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The colour indexes are kept because each is used twice, once for isNull and once for
            // getString.
            int color1 = CursorUtil.getColumnIndexOrThrow(cursor, "color_1");
            int color2 = CursorUtil.getColumnIndexOrThrow(cursor, "color_2");
            int color3 = CursorUtil.getColumnIndexOrThrow(cursor, "color_3");
            // A colour saved as null reads back as "", so callers see "" for an unset colour.
            return new JalneTorState(
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "el_position_id")),
                    RippleMode.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "ripple_mode"))),
                    PositionMode.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "position_mode"))),
                    cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "speed")),
                    cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "thickness")),
                    cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "spread")),
                    cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "length")),
                    cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "mass")),
                    cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "particle_size")),
                    cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "particle_glow")),
                    cursor.isNull(color1) ? "" : cursor.getString(color1),
                    cursor.isNull(color2) ? "" : cursor.getString(color2),
                    cursor.isNull(color3) ? "" : cursor.getString(color3));
        } finally {
            // The cursor is closed and the query released even when valueOf throws. After release
            // the query goes back to Room's pool and must not be used again.
            cursor.close();
            query.release();
        }
    }
}
