// Stand-in for the download library's list of running tasks: a SharedDelegate around an ArrayList (its task methods).
package download;

import app.messaging.SharedDelegate;

public final class ActiveTasks {
    private ActiveTasks() {
    }

    public static final SharedDelegate INSTANCE = new SharedDelegate(0);
}
