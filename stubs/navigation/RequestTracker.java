// Stand-in for a library request tracker (app/tasks2/TaskRunnable kind 27): a posted request goes to the owner's
// target handler, then its code leaves the pending codes.
package navigation;

import java.util.HashSet;
import java.util.Set;

public class RequestTracker {
    /** Holds the current handler. */
    public static final class Owner {
        public Object target;
    }

    public final Owner owner = new Owner();
    public final Set<Integer> pendingCodes = new HashSet<>();
}
