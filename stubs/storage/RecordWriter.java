// Stand-in for a library record store (app/tasks2/TaskRunnable kind 22 inserts an EntryRecord with its compiled
// five-column insert statement).
package storage;

import android.database.sqlite.SQLiteStatement;

public class RecordWriter {
    public SQLiteStatement insertStatement;

    public RecordWriter(SQLiteStatement insertStatement) {
        this.insertStatement = insertStatement;
    }
}
