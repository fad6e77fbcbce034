// Stand-in for Room's InvalidationTracker as app/dispatch/TaskDispatcher kind 7 (its refresh runnable) reads it: the
// database, the cleanup statement, whether a refresh is pending, and the observers by key.
package invalidation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import db.CleanupStatement;
import db.RoomDatabaseLink;
import iteration.ObserverMap;

public class InvalidationTrackerHost {
    public final RoomDatabaseLink database;
    public CleanupStatement cleanupStatement;
    public final AtomicBoolean pendingInvalidation = new AtomicBoolean(false);
    public final ObserverMap observers = new ObserverMap();
    public volatile boolean initialized;

    public InvalidationTrackerHost(RoomDatabaseLink database) {
        this.database = database;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
