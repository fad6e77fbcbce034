// Stand-in for a library playback controller (app/tasks/DispatchRunnable kind 6 refreshes it without forcing).
package playback;

public class PlaybackController {
    public static final Object lock = new Object();

    public int refreshes;
    public boolean lastForced;

    public void refresh(boolean force) {
        synchronized (lock) {
            refreshes++;
            lastForced = force;
        }
    }
}
