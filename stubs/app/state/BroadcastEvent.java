// Stand-in for the download library's events as its merged code (app/messaging/SharedDelegate, app/tasks2/TaskRunnable
// kind 26) reads them: the service connect status (1 connected, 2 disconnected, 3 lost), the event name and the
// status code of a task message (-1 error, -2 paused, -3 completed, -4 warn).
package app.state;

public class BroadcastEvent {
    public final String name;
    public int status;
    public byte code;

    public BroadcastEvent(String name) {
        this.name = name;
    }

    public byte getCode() {
        return code;
    }
}
