// Stand-in for the handler a library request tracker hands requests to (app/tasks2/TaskRunnable kind 27).
package navigation;

public interface RequestHandler {
    void handle(Request request);
}
