// Stand-in for androidx.sqlite's SupportSQLiteDatabase as Room's invalidation tracker uses it: transactions around a
// platform SQLiteDatabase.
package db;

import android.database.sqlite.SQLiteDatabase;

public class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
