/*
 * Holds the owner, Room database and kind it is built with, all public and final, for the code
 * that reads them; it runs no statement itself.
 */
package app.work;

import androidx.room.RoomDatabase;

/**
 * Statement helper that AlarmDaoHolder builds over its database (new AlarmQueryHelper(holder, database, kind)); only what
 * AlarmDaoHolder needs.
 */
public final class AlarmQueryHelper {
    /**
     * Typed as Object, so readers cast it back to the owner's type.
     */
    public final Object owner;
    public final RoomDatabase database;
    public final int kind;

    public AlarmQueryHelper(Object owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
