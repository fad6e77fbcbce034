// Stand-in for the download library's lost-connection handler: the tasks waiting for the service to come back
// (app/tasks2/TaskRunnable kind 26 moves them back when it connects).
package download;

import java.util.ArrayList;

public class LostConnectionListener extends ConnectStatusListener {
    public final ArrayList pendingTasks = new ArrayList();
}
