// Stand-in for a library log record written to SQLite (app/tasks2/TaskRunnable kind 22): label, text, two times, note.
package storage;

public class EntryRecord {
    public final String label;
    public final String text;
    public final long firstTime;
    public final long secondTime;
    public final String note;

    public EntryRecord(String label, String text, long firstTime, long secondTime, String note) {
        this.label = label;
        this.text = text;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.note = note;
    }
}
