// Stand-in for the download library's message holder of a task (see DownloadTask): its messenger, the tasks it holds,
// the dispatcher reset on a finished task, and the events it completed with.
package downloader;

import java.util.ArrayList;
import java.util.List;

import app.state.BroadcastEvent;

public class TaskHolder {
    /** Resets the task's dispatch state. */
    public static class Dispatcher {
        public int resets;

        public void reset() {
            resets++;
        }
    }

    public Object messenger;
    public final List<Object> tasks = new ArrayList<>();
    public final Dispatcher dispatcher = new Dispatcher();
    public final List<BroadcastEvent> completed = new ArrayList<>();

    public void complete(BroadcastEvent event) {
        completed.add(event);
    }
}
