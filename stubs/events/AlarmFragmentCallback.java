// Stand-in for the event type of a library's event queue worker (app/dispatch/TaskDispatcher kind 12).
package events;

public interface AlarmFragmentCallback {
}
