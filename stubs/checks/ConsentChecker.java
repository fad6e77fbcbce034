// Stand-in for a library's periodic fetch check (app/dispatch/TaskDispatcher kind 19): when enabled and past the stored
// expiry, fetches the two tasks of its controller and continues on its executor.
package checks;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class ConsentChecker {
    /** Reads the stored state. */
    public static class Settings {
        public ConsentState state = new ConsentState(new Date(0));

        public ConsentState readState() {
            return state;
        }
    }

    /** The time source. */
    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public boolean enabled;
    public final Settings settings = new Settings();
    public final Clock clock = new Clock();
    public final Object controller;
    public final ScheduledExecutorService executor;
    public int retries;

    public ConsentChecker(Object controller, ScheduledExecutorService executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void scheduleRetry() {
        retries++;
    }
}
