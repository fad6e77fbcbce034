// Stand-in for a Play Billing query listener (the listener app/tasks2/TaskRunnable kind 13 times out; it is also a
// purchases.QueryCallback).
package billing;

public interface QueryListener {
}
