// Stand-in for WorkManager's bundled future internals (androidx.work.impl.utils.futures.AbstractFuture.Cancellation),
// merged by the shrinker into the app's TaskRunnable: the value a cancelled SettableFuture holds.
package futures;

public final class Cancellation {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public Cancellation(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
