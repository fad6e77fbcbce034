// Stand-in for a library request with a request code (app/tasks2/TaskRunnable kind 27).
package navigation;

public class Request {
    public final int code;

    public Request(int code) {
        this.code = code;
    }
}
