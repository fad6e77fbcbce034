/*
 * Supplies Room with the schema steps for the database that holds edge_lights. createAllTables
 * creates the table, its unique index on el_position_id and room_master_table with the identity
 * hash. dropAllTables removes the table, onOpen hands the opened database to
 * JalneTorDatabase_Impl, and onValidateSchema checks the existing table. Every switch has only a
 * default branch, so every kind value takes the same path.
 */
package V0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase_Impl;

import java.util.HashMap;

import androidx.room.util.TableInfo;

/**
 * Room open-helper delegate of the app's databases (merged in the published build; kind picks the database).
 * Kind 3: JalneTorDatabase, table edge_lights (the saved edge light settings, one row per style).
 */
public final class ListOwner extends RoomOpenHelper.Delegate {
    /**
     * Typed as Object and cast in onOpen, so it must be a JalneTorDatabase_Impl or the open fails
     * with ClassCastException.
     */
    private final Object database;
    private final int kind;

    public ListOwner(Object database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Columns and nullability match the column list of JalneTorDao's insert; only the three colour
     * columns accept NULL.
     */
    private static final String CREATE_EDGE_LIGHTS = "CREATE TABLE IF NOT EXISTS `edge_lights` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `el_position_id` INTEGER NOT NULL, "
            + "`ripple_mode` TEXT NOT NULL, `position_mode` TEXT NOT NULL, `speed` REAL NOT NULL, "
            + "`thickness` REAL NOT NULL, `spread` REAL NOT NULL, `length` REAL NOT NULL, `mass` REAL NOT NULL, "
            + "`particle_size` REAL NOT NULL, `particle_glow` REAL NOT NULL, `color_1` TEXT, `color_2` TEXT, "
            + "`color_3` TEXT)";

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            default:
                db.execSQL(CREATE_EDGE_LIGHTS);
                // This unique index is what lets INSERT OR REPLACE keep one row per
                // el_position_id.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_edge_lights_el_position_id` ON `edge_lights` (`el_position_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash that Room compares against on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48c89a57268893a6b924f07395d327b8')");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            default:
                // Only edge_lights is dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `edge_lights`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        switch (kind) {
            default:
                ((JalneTorDatabase_Impl) database).onDatabaseOpened(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (kind) {
            default: {
                TableInfo existing = TableInfo.read(db, "edge_lights");
                // Only the column count and the presence of el_position_id are compared; for
                // example, any 14-column table that has el_position_id passes.
                boolean valid = existing.columns.size() == 14 && existing.columns.containsKey("el_position_id");
                // On failure, the message includes the TableInfo read from disk.
                return new RoomOpenHelper.ValidationResult(valid, valid ? null
                        : "edge_lights(com.talnoren.customizableclocks.edgelightening.domain.JalneTorState).\n Found:\n" + existing);
            }
        }
    }
}
