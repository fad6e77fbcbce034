// Stand-in for a library's event queue worker: app/dispatch/TaskDispatcher kind 12 takes its events one by one, for
// ever, and hands each to handle().
package events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class EventQueueWorker {
    /** A blocking queue whose remove() waits for the next event. */
    public static class EventQueue {
        private final LinkedBlockingQueue<AlarmFragmentCallback> queue = new LinkedBlockingQueue<>();

        public void add(AlarmFragmentCallback event) {
            queue.add(event);
        }

        public AlarmFragmentCallback remove() throws InterruptedException {
            return queue.take();
        }
    }

    public final EventQueue queue = new EventQueue();
    public final List<AlarmFragmentCallback> handled = new ArrayList<>();

    public void handle(AlarmFragmentCallback event) {
        synchronized (handled) {
            handled.add(event);
        }
    }
}
