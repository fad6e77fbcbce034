// Stand-in for Guava's Futures.getDone as the shrinker merged it under this name (app/tasks2/TaskRunnable kind 23):
// the result of a finished future; its failure comes as an ExecutionException, a cancellation as CancellationException.
package launch;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
