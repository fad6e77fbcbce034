// Stand-in for the download library's service-connection listener: the last connect status it was given
// (1 = connected, 3 = lost; app/tasks2/TaskRunnable kind 26).
package download;

public abstract class ConnectStatusListener {
    public int status;
}
