// Stand-in for the ad SDK video proxy's lifecycle task (app/dispatch/TaskDispatcher kind 13 only touches it).
package proxy;

public class ProxyLifecycle {
}
