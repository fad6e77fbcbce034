// Stand-in for Room's RoomDatabase as its invalidation tracker reads it: the close lock, queries, and the open helper
// giving the writable database.
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import sql.SqlQuery;

public class RoomDatabaseLink {
    /** The part of the open helper the tracker uses. */
    public final class OpenHelper {
        public DbConnection getWritableDatabase() {
            return connection;
        }
    }

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final DbConnection connection;
    private final OpenHelper openHelper = new OpenHelper();

    public RoomDatabaseLink(SQLiteDatabase db) {
        this.connection = new DbConnection(db);
    }

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    public Cursor query(SqlQuery query, CancellationSignal signal) {
        // Binds no arguments and skips Room's main-thread check.
        return connection.db.rawQuery(query.sql, null, signal);
    }
}
