// Stand-in for a library controller: DispatchRunnable kind 6 refreshes it without forcing; TaskDispatcher kind 19
// waits for its two fetch tasks.
package playback;

public class PlaybackController {
    public static final Object lock = new Object();

    public com.google.android.gms.tasks.Task primaryTask = com.google.android.gms.tasks.Tasks.forResult(null);
    public com.google.android.gms.tasks.Task secondaryTask = com.google.android.gms.tasks.Tasks.forResult(null);
    public int refreshes;
    public boolean lastForced;

    /** The two fetch tasks a library's periodic check waits for (app/dispatch/TaskDispatcher kind 19). */
    public com.google.android.gms.tasks.Task getPrimaryTask() {
        return primaryTask;
    }

    public com.google.android.gms.tasks.Task getSecondaryTask() {
        return secondaryTask;
    }

    public void refresh(boolean force) {
        synchronized (lock) {
            refreshes++;
            lastForced = force;
        }
    }
}
