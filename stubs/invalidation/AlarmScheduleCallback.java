// Stand-in for Room's InvalidationTracker.Observer as app/dispatch/TaskDispatcher kind 7 notifies it: the set of
// invalidated table ids.
package invalidation;

import java.util.Set;

public interface AlarmScheduleCallback {
    void onInvalidated(Set tables);
}
