// Stand-in for the media source a library surface renderer is handed (app/tasks2/TaskRunnable kind 21, message 107).
package cache;

public class CacheSource {
}
