// Stand-in for the compiled statement Room's invalidation tracker clears its log with (executeUpdateDelete).
package db;

import android.database.sqlite.SQLiteStatement;

public class CleanupStatement {
    public final SQLiteStatement statement;

    public CleanupStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int executeCleanup() {
        return statement.executeUpdateDelete();
    }
}
