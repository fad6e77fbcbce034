/*
 * A Runnable whose run method does nothing; the kind passed in is only stored, so every instance
 * behaves the same whatever its kind.
 */
package helpers;

/**
 * Runnables with no captured state, chosen by kind (only the kind used is here). Kind 5 is the splash's placeholder
 * progress runnable set in onViewCreated: it does nothing, so the ticks onResume posts are no-ops.
 */
public final class RunnableHolder implements Runnable {
    public final int kind;

    public RunnableHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
